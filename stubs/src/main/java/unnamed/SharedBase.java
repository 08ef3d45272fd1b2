// Stands in for the class R8 merged Guava's ObjectArrays.checkElementsNotNull into (also the empty base of InstanceHolder and TimedEntry).
package unnamed;

public class SharedBase {
    public static Object[] checkElements(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }
}
