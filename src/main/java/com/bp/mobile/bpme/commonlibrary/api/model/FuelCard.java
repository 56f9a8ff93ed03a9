/*
 * Adds a tpin to an EditableCard and makes the card Parcelable, writing the card number, expiry
 * date, nickname, card URI and tpin as five strings that the Parcel constructor reads back in the
 * same order.
 */
package com.bp.mobile.bpme.commonlibrary.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FuelCard extends EditableCard implements Parcelable{


    /**
     * The empty default means a card whose tpin was never set writes "" rather than null to a
     * Parcel.
     */
    private String tpin = "";

    public FuelCard(){

    }

    /**
     * Reads must follow writeToParcel's order exactly, since reordering either side shifts every
     * field.
     */
    protected FuelCard(Parcel in){
        setCardNumber(in.readString());
        setExpiryDate(in.readString());
        setNickname(in.readString());
        setCreditCardUri(in.readString());
        tpin = in.readString();
    }

    /**
     * tpin keeps its empty default here, because this constructor does not set it.
     */
    public FuelCard(EditableCard card){
        super(card);
    }

    public String getTpin() {
        return tpin;
    }

    public void setTpin(String tpin) {
        this.tpin = tpin;
    }

    public static final Creator<FuelCard> CREATOR = new Creator<FuelCard>() {
        @Override
        public FuelCard createFromParcel(Parcel in) {
            return new FuelCard(in);
        }

        @Override
        public FuelCard[] newArray(int size) {
            return new FuelCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getCardNumber());
        dest.writeString(getExpiryDate());
        dest.writeString(getNickname());
        dest.writeString(getCreditCardUri());
        dest.writeString(tpin);
    }
}
