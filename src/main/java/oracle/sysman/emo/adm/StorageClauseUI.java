package oracle.sysman.emo.adm;

/**
 * The form side of a storage clause: the maximum extents as the page shows and sets them, as
 * StorageClauseUINLS does for StorageClauseNLS.
 */
public class StorageClauseUI
{
    /**
     * Index 0 is the form value meaning unlimited; any other value selects a numeric maximum.
     */
    private final static String[] maxExtentTypeChoices = {"unlimited", "value"};

    protected StorageClause m_obj = null;

    public StorageClauseUI(StorageClause obj)
    {
        m_obj = obj;
    }

    public String getUnlimitedMaxExtents()
    {
        return m_obj.isUnlimitedMaxExtents() ? maxExtentTypeChoices[0] : maxExtentTypeChoices[1];
    }

    public void setUnlimitedMaxExtents(String unlimitedMaxExtents)
    {
        m_obj.setUnlimitedMaxExtents(maxExtentTypeChoices[0].equals(unlimitedMaxExtents));
    }
}
