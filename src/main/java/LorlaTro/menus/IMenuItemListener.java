package LorlaTro.menus;

/**
 * Receives the events of menu items; 256 is a click.
 */
public interface IMenuItemListener {
    /**
     * For a ChoiceGroup this is called after the index has already stepped.
     */
    void handleStateChange(MenuItem item, int event);
}
