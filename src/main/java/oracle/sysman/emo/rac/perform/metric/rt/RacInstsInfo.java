/*
 * Holds a cluster's total and up instance counts, an instance name table and a compute time, as a
 * mutable value with plain accessors.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.ArrayList;
import java.util.Hashtable;

public class RacInstsInfo
{
	public RacInstsInfo(int totalInstNum, int upInstNum, long time)
	{
		m_totalInstNum = totalInstNum;
        	m_upInstNum = upInstNum;
		m_time = time;
	}

        public int getTotalInstNum()
        {
                return m_totalInstNum;
        }

        public void setTotalInstNum(int totalInstNum)
        {
               m_totalInstNum = totalInstNum;
        }

        public int getUpInstNum()
        {
                return m_upInstNum;
        }

        public void setUpInstNum(int upInstNum)
        {
                m_upInstNum = upInstNum;
        }
        
        public Hashtable getInstNameTable()
        {
           return m_instNameTable;
        }

	public ArrayList getUpInsts()
	{
		return null;
	}	


        public void setInstNameTable(Hashtable instNameTable)
        {
               m_instNameTable = instNameTable;
        }

	public void setComputeTime(long time)
	{
		m_time = time;
	}

	public long getComputeTime()
	{
		return m_time;
	}

	/**
	 * Both counts default to 1, but the constructor always overwrites them.
	 */
	private int m_totalInstNum = 1; /*Total number of instances*/
        private int m_upInstNum = 1; /*Total number of Up instances*/
        /**
         * Stays null until setInstNameTable is called; getInstNameTable returns the stored
         * reference as is.
         */
        private Hashtable m_instNameTable = null; /*instance name table*/
	private long m_time;
}
