package oracle.sysman.emo.trb.eng;

import oracle.sysman.emo.cmu.CMFPObject;

/**
 * A table, index or cluster that a reorganization rebuilds.
 */
public abstract class TREngWorkItem extends TREngDBObject
{
   protected boolean    m_doFailurePrediction;
   protected CMFPObject m_fp;

   protected TREngWorkItem( TREngTurboReorg tr, int type, String schema, String name )
   {
      super( tr, type, schema, name );
      m_doFailurePrediction = tr.getFailurePrediction();
      m_fp = tr.getFPObject();
   }
}
