/*
 * Holds one shared DefaultValues instance, built with argument 0.
 */
package unnamed;

public final class DefaultsHolder {
  public static final DefaultValues VALUES = new DefaultValues(0);
}
