/*
 * Contract for objects advanced by an elapsed time passed to update.
 */
package LorlaTro.tools;

public interface IUpdatable {
    void update(long dt);
}
