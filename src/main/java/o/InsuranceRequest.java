package o;

/**
 * Insurance details the profile form sends with the user's card number and session token: annual
 * mileage, number of children and car usage (its first letter, e.g. "B" for business).
 */
public class InsuranceRequest {
    private String cardNumber;
    private String token;
    private String annualMileage;
    private String numberOfChildren;
    private String carUsage;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAnnualMileage() {
        return annualMileage;
    }

    public void setAnnualMileage(String annualMileage) {
        this.annualMileage = annualMileage;
    }

    public String getNumberOfChildren() {
        return numberOfChildren;
    }

    public void setNumberOfChildren(String numberOfChildren) {
        this.numberOfChildren = numberOfChildren;
    }

    public String getCarUsage() {
        return carUsage;
    }

    public void setCarUsage(String carUsage) {
        this.carUsage = carUsage;
    }
}
