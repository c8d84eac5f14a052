/*
 * Stand-in for the maker's UI toolkit LRUCache (oracle.bali.share): a map of at most the given
 * number of entries that drops the least recently used entry when full.
 */
package oracle.bali.share.collection;

import java.util.LinkedHashMap;
import java.util.Map;

public class LRUCache extends LinkedHashMap
{
    private int m_maxSize;

    public LRUCache(int maxSize)
    {
        super(16, 0.75f, true);
        m_maxSize = maxSize;
    }

    protected boolean removeEldestEntry(Map.Entry eldest)
    {
        return size() > m_maxSize;
    }
}
