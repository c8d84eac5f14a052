package oracle.sysman.emo.perf.ds.hist;

import java.util.ArrayList;

import oracle.sysman.emo.perf.ds.QuerySignature;
import oracle.sysman.emo.perf.hist.Condition;

/**
 * The signature of a snapshot query: the data source binds the database id and the instance
 * number at their positions. The snapshot ids are bound from the snapshot start position when one
 * is given (a list of all snapshots of the interval, written where the command says $$snapshots,
 * or the fixed 50 snapshot variables of a PL/SQL block), else at the positions of the snapshot
 * parameters. A PL/SQL block returns its rows through the cursor bound at the cursor position.
 * Overrides replace the command when their condition holds for the criteria.
 */
public class DbidQuerySignature extends QuerySignature
{
    public DbidQuerySignature(String command, int dbidParamPos, int instanceNumParamPos,
                              short[] paramTypes, short[] returnTypes, String[] returnNames)
    {
        this(command, dbidParamPos, instanceNumParamPos, 0, paramTypes, returnTypes, returnNames);
    }

    public DbidQuerySignature(String command, int dbidParamPos, int instanceNumParamPos,
                              int snapIdStartParamPos, short[] paramTypes, short[] returnTypes,
                              String[] returnNames)
    {
        super(command, paramTypes, returnTypes, returnNames);
        m_dbidParamPos = dbidParamPos;
        m_instanceNumParamPos = instanceNumParamPos;
        m_snapIdStartParamPos = snapIdStartParamPos;
    }

    public int getDbidParamPos()
    {
        return m_dbidParamPos;
    }

    public int getInstanceNumParamPos()
    {
        return m_instanceNumParamPos;
    }

    /** 0 when the snapshots are bound at the positions of the snapshot parameters. */
    public int getSnapIdStartParamPos()
    {
        return m_snapIdStartParamPos;
    }

    /** 0 when the command returns its rows directly. */
    public int getCursorParamPos()
    {
        return m_cursorParamPos;
    }

    public void setCursorParamPos(int cursorParamPos)
    {
        m_cursorParamPos = cursorParamPos;
    }

    public void addOverride(Condition condition, String command)
    {
        m_overrides.add(new Object[] { condition, command });
    }

    /**
     * The command of the first override whose condition holds, else the signature's own.
     */
    public String getCommand(Object circumstances)
    {
        for (int i = 0; i < m_overrides.size(); i++)
        {
            Object[] override = (Object[]) m_overrides.get(i);
            if (((Condition) override[0]).holds(circumstances))
                return (String) override[1];
        }
        return m_command;
    }

    protected int m_dbidParamPos;
    protected int m_instanceNumParamPos;
    protected int m_snapIdStartParamPos;
    protected int m_cursorParamPos;
    protected ArrayList m_overrides = new ArrayList();
}
