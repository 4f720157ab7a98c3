/*
 * Abstract supplier of a Random; RandomHolder.Implementation holds one concrete instance.
 */
package app.random;

import java.util.Random;

public abstract class RandomSource extends RandomHolder {

   public abstract Random getRandom();
}
