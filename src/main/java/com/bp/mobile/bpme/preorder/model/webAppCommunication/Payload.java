package com.bp.mobile.bpme.preorder.model.webAppCommunication;

import java.util.List;

/**
 * The payload of a pre-order page alert: title, message and the buttons, each with its title.
 */
public final class Payload {
    private String title;
    private String message;
    private List<Action> actions;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public List<Action> getActions() {
        return actions;
    }

    /** One button of the alert. */
    public static final class Action {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
