package app.random;

import app.concurrent.IndexedThreadLocal;
import com.google.android.gms.internal.play_billing.x_2;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {

    public final IndexedThreadLocal randoms = new IndexedThreadLocal(13);

    @Override // app.random.RandomSource
    public final Random getRandom() {
        Object obj = this.randoms.get();
        x_2.l(obj, "get(...)");
        return (Random) obj;
    }
}
