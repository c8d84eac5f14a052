/*
 * Stand-in for the maker's SQL access advisor parser (oracle.qsma): a condition operator and its
 * operands. Operator codes: 1 =, 2 <> (!=, ^=), 3 <, 4 >, 5 <=, 6 >=, 7 LIKE, 8 NOT LIKE, 9 AND,
 * 10 OR, 11 NOT IN, 12 IN, 13 BETWEEN, 14 NOT BETWEEN, 15 EXISTS, 16 NOT EXISTS, 17 IS NULL,
 * 18 IS NOT NULL, 20 NOT.
 */
package oracle.qsma;

public class QsmaSqlRelOperator extends QsmaSqlEntity
{
    static final String[] TEXT = { null, "=", "<>", "<", ">", "<=", ">=", "LIKE", "NOT LIKE", "AND", "OR",
                                   "NOT IN", "IN", "BETWEEN", "NOT BETWEEN", "EXISTS", "NOT EXISTS",
                                   "IS NULL", "IS NOT NULL", null, "NOT" };

    private int m_operator;

    QsmaSqlRelOperator(int operator)
    {
        super(OPERATOR, TEXT[operator]);
        m_operator = operator;
    }

    public int getOperator()
    {
        return m_operator;
    }

    void printOperator(StringBuffer sb, String indent)
    {
        String op = TEXT[m_operator];
        switch (m_operator)
        {
            case 15: case 16: case 20:
                sb.append(op).append(" ");
                getChild(0).print(sb, indent);
                break;
            case 17: case 18:
                getChild(0).print(sb, indent);
                sb.append(" ").append(op);
                break;
            case 13: case 14:
                getChild(0).print(sb, indent);
                sb.append(" ").append(op).append(" ");
                getChild(1).print(sb, indent);
                sb.append(" AND ");
                getChild(2).print(sb, indent);
                break;
            default:
                for (int i = 0; i < getChildCount(); i++)
                {
                    if (i > 0)
                        sb.append(m_operator == 9 || m_operator == 10 ? "\n" + indent + "  " + op + " " : " " + op + " ");
                    getChild(i).print(sb, indent);
                }
                if (m_text != null)
                    sb.append(" ESCAPE ").append(m_text);
        }
    }
}
