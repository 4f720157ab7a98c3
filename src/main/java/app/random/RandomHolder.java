package app.random;

import app.sdk.SdkVersion;

public abstract class RandomHolder {

   public static final DefaultRandomHolder Default = new DefaultRandomHolder();
   public static final RandomSource Implementation;

   static {
      // SDK levels below 34 use this package's thread-local source; newer or unknown levels use the other one.
      Integer sdkInt = SdkVersion.sdkInt;
      Implementation = sdkInt != null && sdkInt.intValue() < 34
          ? new app.random.ThreadLocalRandomSource()
          : new app.random2.ThreadLocalRandomSource();
   }
}
