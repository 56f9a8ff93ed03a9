package o;

public abstract class setMobileNumber<ContainingType extends getCarWashDescription, Type> {
}
