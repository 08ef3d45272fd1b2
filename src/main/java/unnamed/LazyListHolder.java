/*
 * Wraps a list initializer in a LazyClient and hands out the resulting list through getList.
 */
package unnamed;

import java.util.List;

public final class LazyListHolder {
   public static final LazyListHolder INSTANCE = new LazyListHolder();
   public static final LazyClient lazyList;

   public static List getList() {
      return (List)lazyList.getValue();
   }

   static {
      LazyInitializers listInit = LazyInitializers.listInit;
      lazyList = new LazyClient(listInit);
   }
}
