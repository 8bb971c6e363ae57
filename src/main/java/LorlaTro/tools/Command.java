package LorlaTro.tools;

/**
 * A screen command; listeners tell commands apart by identity.
 */
public class Command {

    public final String Label;
    public final int Type;
    public final int Priority;

    /**
     * Type and Priority are only stored here; a listener compares the command itself.
     */
    public Command(String label, int type, int priority) {
        Label = label;
        Type = type;
        Priority = priority;
    }
}
