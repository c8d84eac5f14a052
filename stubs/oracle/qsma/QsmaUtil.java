/*
 * Stand-in for the maker's SQL access advisor parser (oracle.qsma): the reserved words that the
 * parser does not take as names, set up once.
 */
package oracle.qsma;

import java.util.HashSet;

public class QsmaUtil
{
    private static HashSet s_reserved;

    public static synchronized void setup()
    {
        if (s_reserved != null)
            return;
        s_reserved = new HashSet();
        String[] words = { "SELECT", "FROM", "WHERE", "AND", "OR", "NOT", "IN", "IS", "NULL", "LIKE",
                           "BETWEEN", "EXISTS", "GROUP", "BY", "HAVING", "ORDER", "UNION", "ALL",
                           "INTERSECT", "MINUS", "DISTINCT", "UNIQUE", "AS", "ON", "JOIN", "INNER",
                           "LEFT", "RIGHT", "FULL", "OUTER", "CROSS", "USING", "CONNECT", "START",
                           "WITH", "FOR", "UPDATE", "ESCAPE", "CASE", "WHEN", "THEN", "ELSE", "END",
                           "PRIOR" };
        for (int i = 0; i < words.length; i++)
            s_reserved.add(words[i]);
    }

    static boolean isReserved(String word)
    {
        setup();
        return s_reserved.contains(word.toUpperCase());
    }
}
