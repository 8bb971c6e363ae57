package LorlaTro.tools;

/**
 * Receives the commands of a screen.
 */
public interface CommandListener {
    /**
     * context is passed through as an Object; the receiver decides what it holds.
     */
    void commandAction(Command cmd, Object context);
}
