/*
 * Matches SQL class items to SQL event items by casting both to their SQL types and letting the
 * class item compare; system-level data is returned unpruned.
 */
package oracle.sysman.emo.perf.metric.ash;

public class SqlData extends DimensionData
{
    SqlData(int numWE)
    {
        super(numWE);
    }

    protected boolean isMatching(AshData classItem, AshData eventItem)
    {
        AshSqlClassData cData = (AshSqlClassData)classItem;
        AshSqlEventData eData = (AshSqlEventData)eventItem;
        
        return(cData.isMatching(eData));
    }

    protected AshData[] pruneSystemLevelData(AshData[] systemData)
    {
        return(systemData);
    }
}
