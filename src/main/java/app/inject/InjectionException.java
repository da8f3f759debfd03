/*
 * Raised for injection failures and carries only a message.
 */
package app.inject;

import internal.BaseException;

public class InjectionException extends BaseException {
    public InjectionException(final String message) {
        super(message, 1);
    }
}
