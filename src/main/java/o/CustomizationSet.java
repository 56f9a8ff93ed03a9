/*
 * Holds style settings and looks up button styles by the name of a ButtonKind constant; a null
 * kind throws InvalidInputException.
 */
package o;

import com.cardinalcommerce.shared.models.exceptions.InvalidInputException;

import java.io.Serializable;
import java.util.HashMap;

public final class CustomizationSet implements Serializable {
    public StyleGroup styleGroup;
    public StyleOptions styleOptions;
    public StyleEntry styleEntry;
    private final HashMap<String, ButtonStyle> buttonStyles = new HashMap<>();

    public final ButtonStyle getCustomization(ButtonKind buttonKind) throws InvalidInputException {
        Throwable cause = new Throwable("Caught in ButtonCustomization.setButtonCustomization");
        if (buttonKind != null) {
            try {
                // Keys are the constant's name() strings, so a kind with no stored style returns
                // null, and any exception thrown during the lookup is also turned into null.
                return this.buttonStyles.get(buttonKind.name());
            } catch (Exception e) {
                return null;
            }
        } else {
            throw new InvalidInputException("InvalidInputException", cause);
        }
    }
}
