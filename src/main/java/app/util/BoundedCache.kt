package app.util

import java.util.HashMap
import java.util.LinkedList
import java.util.Queue

/**
 * Cache that creates missing elements with [newElement] and keeps at most maxSize of them,
 * evicting the oldest inserted key first.
 */
abstract class BoundedCache<KEY,ELMT> {

    private var data = HashMap<KEY,ELMT>()
    private var keyQueue : Queue<KEY> = LinkedList()
    private var maxSize = 0

    constructor(maxSize:Int){
        this.maxSize = maxSize
    }

    /**
     * The default bounded cache has a size of 10
     */
    constructor(){
        this.maxSize = 10
    }

    /**
     * Returns the cached element or creates a new one; it is only stored when maxSize is positive.
     */
    fun get(key:KEY):ELMT{
        data.get(key)?.let {
            return it
        }
        val result = newElement(key)
        // With maxSize zero or negative, every call builds a fresh element and nothing is stored.
        if(maxSize > 0){
            if(data.size >= maxSize){
                // Evicts by insertion order, and cache hits never refresh a key. With maxSize 2
                // holding a then b, getting c drops a even if a was just read.
                data.remove(keyQueue.poll())
            }
            data.put(key, result)
            keyQueue.offer(key)
        }
        return result
    }

    fun clear(){
        data.clear()
        keyQueue.clear()
    }

    fun values() = data.values

    fun remove(key:KEY){
        data.remove(key)
        keyQueue.remove(key)
    }

    fun containsKey(key:KEY) : Boolean = data.containsKey(key)

    abstract fun newElement(key:KEY) : ELMT
}
