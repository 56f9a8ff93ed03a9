/*
 * Fixed layout spec with ten blocks: indices up to 8 have length 156, and higher indices have
 * length 155.
 */
package app;

final class BalanceConfig extends LayoutSpec {
   @Override
   public final int getBlockCount() {
      return 10;
   }

   @Override
   public final int getBlockLength(int index) {
      return index <= 8 ? 156 : 155;
   }

   BalanceConfig() {
      super(false, 1558, 620, 22, 22, 36, -1, 62);
   }
}
