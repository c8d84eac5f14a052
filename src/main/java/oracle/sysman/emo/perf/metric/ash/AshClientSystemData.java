/*
 * System-level row with the same count and client identifier as a class row.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshClientSystemData extends AshClientClassData
{
    public AshClientSystemData ( int count, String clientID )
    {
        super ( count, clientID );
    }

}
