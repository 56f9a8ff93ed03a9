package o;

import com.bp.mobile.bpme.uk.R;

/**
 * The stamp card's cup counts. CoffeeCupPresenterImpl matches a progress count against count and
 * passes imageRes on to the view, which StampCardFragment shows as the cup info text (getString),
 * so imageRes holds string resources.
 */
public enum CoffeeCup {
    COFFEE_CUP_0(0, R.string.stamp_card_cup_info_0),
    COFFEE_CUP_1(1, R.string.stamp_card_cup_info_1),
    COFFEE_CUP_2(2, R.string.stamp_card_cup_info_2),
    COFFEE_CUP_3(3, R.string.stamp_card_cup_info_3),
    COFFEE_CUP_4(4, R.string.stamp_card_cup_info_4),
    COFFEE_CUP_5(5, R.string.stamp_card_cup_info_5),
    COFFEE_CUP_6(6, R.string.stamp_card_cup_info_6),
    // Chosen: the full card is the count after the last numbered cup (the code does not fix it).
    COFFEE_CUP_TOTAL(7, R.string.stamp_card_cup_info_total);

    public final int count;
    public final int imageRes;

    CoffeeCup(int count, int imageRes) {
        this.count = count;
        this.imageRes = imageRes;
    }
}
