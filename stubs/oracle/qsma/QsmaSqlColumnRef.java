/*
 * Stand-in for the maker's SQL access advisor parser (oracle.qsma): a column, [[owner.]alias.]name,
 * with the analysis that the index advisor records on it.
 */
package oracle.qsma;

public class QsmaSqlColumnRef extends QsmaSqlEntity
{
    private String m_owner;
    private String m_tableAlias;
    private int m_operator;
    private boolean m_join;
    private int m_direct;
    private int m_action;
    private int m_range;

    QsmaSqlColumnRef(String owner, String tableAlias, String name)
    {
        super(COLUMN, name);
        m_owner = owner;
        m_tableAlias = tableAlias;
        m_text = (owner == null ? "" : owner + ".") + (tableAlias == null ? "" : tableAlias + ".") + name;
    }

    public String getOwnerName() { return m_owner; }
    /** The table name or alias that qualifies the column, or null. */
    public String getAliasName() { return m_tableAlias; }
    public int getAnalysisOperator() { return m_operator; }
    public void setAnalysisOperator(int operator) { m_operator = operator; }
    public boolean getAnalysisJoin() { return m_join; }
    public void setAnalysisJoin(boolean join) { m_join = join; }
    public int getAnalysisDirect() { return m_direct; }
    public void setAnalysisDirect(int direct) { m_direct = direct; }
    public int getAnalysisAction() { return m_action; }
    public void setAnalysisAction(int action) { m_action = action; }
    public int getAnalysisRange() { return m_range; }
    public void setAnalysisRange(int range) { m_range = range; }
}
