/*
 * Stand-in for the maker's SQL access advisor parser (oracle.qsma): one node of the parse tree
 * of a SQL statement, with its kind (getSqlType), name, parent and children, and the SQL text it
 * prints back. Kinds: 1 statement, 2 query block, 3 column, 4 literal, 5 FROM list, 6 table,
 * 7 WHERE, 8 condition operator, 9 select list, 10 arithmetic, 11 function, 12 clause kept as
 * text, 13 value list, 14 set operator, 15 join condition, 25 subquery, 27 bind variable.
 */
package oracle.qsma;

import java.util.Vector;

public class QsmaSqlEntity
{
    static final int TOP = 1, EXPRESSION = 2, COLUMN = 3, LITERAL = 4, TABLE_LIST = 5, TABLE_REF = 6,
        WHERE = 7, OPERATOR = 8, SELECT_LIST = 9, ARITH = 10, FUNCTION = 11, CLAUSE = 12, LIST = 13,
        SET_OP = 14, JOIN_ON = 15, SUBQUERY = 25, BIND = 27;

    int m_type;
    String m_name;
    /** Printed text of a leaf, operator or function prefix. */
    String m_text;
    /** Alias of a select item or a table. */
    String m_alias;
    private QsmaSqlEntity m_parent;
    private Vector m_children = new Vector();
    private String m_deletedAlias;

    QsmaSqlEntity(int type, String name)
    {
        m_type = type;
        m_name = name;
    }

    public int getSqlType() { return m_type; }
    public String getName() { return m_name; }
    public void setName(String name) { m_name = name; }
    public QsmaSqlEntity getParentEntity() { return m_parent; }
    public Vector getChildren() { return m_children; }
    public int getChildCount() { return m_children.size(); }
    public QsmaSqlEntity getChild(int i) { return (QsmaSqlEntity)m_children.elementAt(i); }

    public QsmaSqlEntity getLastChild()
    {
        return m_children.isEmpty() ? null : (QsmaSqlEntity)m_children.lastElement();
    }

    /** The nearest enclosing entity of the given kind, or null. */
    public QsmaSqlEntity getParentItem(int type)
    {
        QsmaSqlEntity e = m_parent;
        while (e != null && e.m_type != type)
            e = e.m_parent;
        return e;
    }

    void addChild(QsmaSqlEntity child)
    {
        insertChild(child, m_children.size());
    }

    /** A table put in the place of a deleted one (a view by its query) keeps the deleted one's alias. */
    public void insertChild(QsmaSqlEntity child, int index)
    {
        child.m_parent = this;
        if (child.m_type == TABLE_REF && child.m_alias == null)
            child.m_alias = m_deletedAlias;
        m_deletedAlias = null;
        m_children.insertElementAt(child, index);
    }

    public void deleteChild(QsmaSqlEntity child)
    {
        if (m_children.removeElement(child) && child.m_parent == this)
        {
            child.m_parent = null;
            m_deletedAlias = child.m_alias;
        }
    }

    /** Appends the SQL of this entity; new lines start with indent spaces. */
    void print(StringBuffer sb, String indent)
    {
        switch (m_type)
        {
            case TOP:
                for (int i = 0; i < getChildCount(); i++)
                {
                    if (i > 0)
                        sb.append("\n").append(indent);
                    getChild(i).print(sb, indent);
                }
                break;
            case EXPRESSION:
                sb.append("SELECT ");
                if (m_text != null)
                    sb.append(m_text).append(" ");
                for (int i = 0; i < getChildCount(); i++)
                {
                    if (i > 0)
                        sb.append("\n").append(indent);
                    getChild(i).print(sb, indent);
                }
                break;
            case TABLE_LIST:
                sb.append("FROM ");
                for (int i = 0; i < getChildCount(); i++)
                {
                    QsmaSqlEntity t = getChild(i);
                    sb.append(i == 0 ? "" : t.m_text == null ? ", " : " " + t.m_text + " ");
                    t.print(sb, indent);
                }
                break;
            case TABLE_REF:
                ((QsmaSqlTableRef)this).printTable(sb, indent);
                break;
            case WHERE:
                sb.append("WHERE ");
                printChildren(sb, indent, "");
                break;
            case OPERATOR:
                ((QsmaSqlRelOperator)this).printOperator(sb, indent);
                break;
            case SELECT_LIST:
            case LIST:
                if (m_type == LIST)
                    sb.append("(");
                printChildren(sb, indent, ", ");
                if (m_type == LIST)
                    sb.append(")");
                break;
            case ARITH:
                if (getChildCount() == 1)
                    sb.append(m_text);
                printChildren(sb, indent, " " + m_text + " ");
                break;
            case FUNCTION:
                sb.append(m_name).append("(");
                if (m_text != null)
                    sb.append(m_text).append(" ");
                printChildren(sb, indent, ", ");
                sb.append(")");
                break;
            case JOIN_ON:
                sb.append(" ON ");
                printChildren(sb, indent, "");
                break;
            case SUBQUERY:
                sb.append("(\n").append(indent).append("  ");
                printChildren(sb, indent + "  ", "\n" + indent + "  ");
                sb.append(")");
                break;
            default:
                sb.append(m_text);
        }
        if (m_alias != null && m_type != TABLE_REF)
            sb.append(" ").append(m_alias);
    }

    private void printChildren(StringBuffer sb, String indent, String separator)
    {
        for (int i = 0; i < getChildCount(); i++)
        {
            if (i > 0)
                sb.append(separator);
            getChild(i).print(sb, indent);
        }
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        print(sb, "");
        return sb.toString();
    }
}
