/*
 * Empty abstract base that makes every subclass Java-serializable through inheritance.
 */
package model.base;

import java.io.Serializable;

public abstract class SerialBase implements Serializable {

}
