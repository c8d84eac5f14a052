/*
 * Stand-in for the maker's SQL access advisor parser (oracle.qsma): a table of a FROM list,
 * [owner.]name[@link] [alias], or a subquery, named DERIVED, whose child is the subquery. m_text
 * holds the join that joins it to the tables before it (null for a comma) and a JOIN_ON child
 * its join condition.
 */
package oracle.qsma;

public class QsmaSqlTableRef extends QsmaSqlEntity
{
    private String m_owner;
    private String m_link;

    QsmaSqlTableRef(String owner, String name, String link)
    {
        super(TABLE_REF, name);
        m_owner = owner;
        m_link = link;
    }

    /** The owner, "" where the statement names none. */
    public String getOwnerName() { return m_owner == null ? "" : m_owner; }
    public void setOwnerName(String owner) { m_owner = owner; }
    public String getLinkName() { return m_link; }
    public String getAliasName() { return m_alias; }
    public void setLinkName(String link) { m_link = link; }

    void printTable(StringBuffer sb, String indent)
    {
        int first = 0;
        if (m_name.equals("DERIVED") && getChildCount() > 0 && getChild(0).getSqlType() == SUBQUERY)
        {
            getChild(0).print(sb, indent);
            first = 1;
        }
        else
        {
            if (m_owner != null && m_owner.length() > 0)
                sb.append(m_owner).append(".");
            sb.append(m_name);
            if (m_link != null && m_link.length() > 0)
                sb.append("@").append(m_link);
        }
        if (m_alias != null)
            sb.append(" ").append(m_alias);
        for (int i = first; i < getChildCount(); i++)
            getChild(i).print(sb, indent);
    }
}
