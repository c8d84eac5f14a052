/*
 * Object dimension data. Its only change is the match test used to prune event rows, which it
 * hands to the class row's own isMatching.
 */
package oracle.sysman.emo.perf.metric.ash;

public class ObjData extends DimensionData
{
   ObjData(int hierarchyCount)
   {
      super(hierarchyCount);
   }

   /**
    * Both arguments must be object rows, or the casts throw ClassCastException.
    */
   protected boolean isMatching(AshData classItem, AshData eventItem)
   {
      AshObjClassData cData = (AshObjClassData) classItem;
      AshObjEventData eData = (AshObjEventData) eventItem;

      return (cData.isMatching(eData));
   }
}
