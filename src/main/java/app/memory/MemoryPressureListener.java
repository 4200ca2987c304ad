/*
 * Callback that receives a float named memory when it is asked to free memory.
 */
package app.memory;

public interface MemoryPressureListener {
    void freeMemory(float memory);

}
