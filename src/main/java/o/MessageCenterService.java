/*
 * Mutable holder for five strings: a user id and a car wash code, description, expiration date and
 * location. Each has a plain getter and setter with no validation, so any of them may be null or
 * empty. equals and hashCode are both built from all five fields.
 */
package o;

import java.util.Objects;

public final class MessageCenterService {
    private String carWashCode;
    private String carWashDescription;
    private String carWashExpirationDate;
    private String carWashLocation;
    private String salesforceUserId;

    public final void setCarWashCode(final String carWashCode) {
        this.carWashCode = carWashCode;
    }

    public final void setCarWashDescription(final String carWashDescription) {
        this.carWashDescription = carWashDescription;
    }

    public final void setCarWashExpirationDate(final String carWashExpirationDate) {
        this.carWashExpirationDate = carWashExpirationDate;
    }

    public final String getCarWashLocation() {
        return this.carWashLocation;
    }

    public final void setCarWashLocation(final String carWashLocation) {
        this.carWashLocation = carWashLocation;
    }

    public final String getCarWashCode() {
        return this.carWashCode;
    }

    public final String getCarWashDescription() {
        return this.carWashDescription;
    }

    public final String getCarWashExpirationDate() {
        return this.carWashExpirationDate;
    }

    public final String getSalesforceUserId() {
        return this.salesforceUserId;
    }

    public final void setSalesforceUserId(final String salesforceUserId) {
        this.salesforceUserId = salesforceUserId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Equality needs the same runtime class and all five fields matching by Objects.equals, so
        // two null fields count as equal. Since the class is final, the getClass check behaves
        // like an instanceof check.
        if (o != null && this.getClass() == o.getClass()) {
            final MessageCenterService messageCenterService = (MessageCenterService) o;
            return Objects.equals(this.salesforceUserId, messageCenterService.salesforceUserId)
                   && Objects.equals(this.carWashCode, messageCenterService.carWashCode)
                   && Objects.equals(this.carWashDescription, messageCenterService.carWashDescription)
                   && Objects.equals(this.carWashExpirationDate, messageCenterService.carWashExpirationDate)
                   && Objects.equals(this.carWashLocation, messageCenterService.carWashLocation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the five fields equals compares, so equal instances share a hash code. A
        // setter call after the object is placed in a hash set or map changes its hash, and a
        // lookup may then miss it.
        return Objects.hash(this.salesforceUserId, this.carWashCode,
                this.carWashDescription, this.carWashExpirationDate, this.carWashLocation);
    }
}
