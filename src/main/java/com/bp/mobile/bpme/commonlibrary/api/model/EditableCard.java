package com.bp.mobile.bpme.commonlibrary.api.model;

/**
 * The editable fields of a saved card: number, expiry date, nickname and the card's URI.
 * FuelCard adds its TPIN on top.
 */
public class EditableCard {

    private String cardNumber = "";
    private String expiryDate = "";
    private String nickname = "";
    private String creditCardUri;

    public EditableCard() {
    }

    public EditableCard(EditableCard card) {
        this.cardNumber = card.cardNumber;
        this.expiryDate = card.expiryDate;
        this.nickname = card.nickname;
        this.creditCardUri = card.creditCardUri;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCreditCardUri() {
        return creditCardUri;
    }

    public void setCreditCardUri(String creditCardUri) {
        this.creditCardUri = creditCardUri;
    }
}
