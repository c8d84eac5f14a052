/*
 * Builds the LOB storage clause of table DDL from a LobSegment's current attributes, comparing
 * them with the original attributes when editing. getCreateSQL puts the tablespace, in-row and
 * chunk text from getCreateLobSQL ahead of the storage, PCTVERSION and cache text from getLobSQL.
 * It wraps the result as LOB (item) STORE AS [name] ( ... ). getEditSQL wraps only the getLobSQL
 * text under a [MODIFY] LOB (item) ( header and returns an empty string when that text is empty.
 */
package oracle.sysman.emo.adm.schema.utilities;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObjectStorageClauseSQLGenerator;
import oracle.sysman.emo.adm.schema.partitions.PartitionLOB;

public class LobSegmentSQLGenerator extends SchemaObjectSegmentSQLGenerator implements LobConst
{

  public String getCreateSQL(BaseAdminObject obj)
  {
    StringBuffer sql                 = new StringBuffer("");
    LobSegmentAttributes curr    = (LobSegmentAttributes)((LobSegment)obj).getCurrentAttributes();

    sql = sql.append(getCreateLobSQL((LobSegment)obj))
      .append(getLobSQL((LobSegment) obj,true));

    if (sql.length() > 0)
    {
    // Both inserts are at index 0, so the parenthesis goes in first and the header ends up in
    // front of it: header ( body ).
    sql = sql.insert(0, "(")
      .insert(0,getCreateHeader((LobSegment) obj,curr))
      .append(")");
    }
    else if ( curr.getIncludeSegmentName() && 
      curr.getSegmentName() != null &&
        curr.getSegmentName().trim().length() > 0 )
    {
      // With no settings but a named segment, only the header is returned, ending in STORE AS and
      // the name with no body.
      sql = sql.append(getCreateHeader((LobSegment) obj,curr));
    }

    return sql.toString();
  }

  public String getEditSQL(BaseAdminObject obj)
  {
    StringBuffer sql = new StringBuffer("");

    sql = sql.append(getLobSQL((LobSegment) obj,false));

    if (sql.length() > 0)
    {
    // The edit header already ends with an opening parenthesis, so only the closing one is
    // appended.
    sql = sql.insert(0,getEditHeader((LobSegment) obj))
      .append(")");
    }

    return sql.toString();
  }

  private String getCreateHeader(LobSegment lob, LobSegmentAttributes curr)
  {
    StringBuffer sql = new StringBuffer("");

    sql = sql.append(" LOB ")
      .append("(")
      .append(BeanUtils.addQuotes(curr.getLobItem()))
      .append(")")
      .append(" STORE AS ");

    if ( curr.getIncludeSegmentName() && 
         curr.getSegmentName() != null &&
           curr.getSegmentName().trim().length() > 0 )
    {
      sql = sql.append(BeanUtils.addQuotes(curr.getSegmentName()))
        .append(" ");
    }
    return sql.toString();
  }

  private String getEditHeader(LobSegment lob)
  {
    StringBuffer sql = new StringBuffer("");
    LobSegmentAttributes curr = (LobSegmentAttributes) lob.getCurrentAttributes();

    // Partition LOBs get no MODIFY keyword in front of LOB.
    if (!(lob instanceof PartitionLOB))
    {
      sql = sql.append(" MODIFY ");
    }

    sql = sql.append(" LOB ")
      .append("(")
      .append(BeanUtils.addQuotes(curr.getLobItem()))
      .append(") (");
    return sql.toString();
  }

  private String getLobSQL(LobSegment lob, boolean isCreating)
  {
    StringBuffer sql                  = new StringBuffer("");
    LobSegmentAttributes curr     = (LobSegmentAttributes)lob.getCurrentAttributes();
    if (!curr.getUseAllCreateAttr())
    return sql.toString();
    LobSegmentAttributes orig     = (LobSegmentAttributes)lob.getOriginalAttributes();
    boolean showSQL               = showAllStorageSQL(curr,isCreating);

    // Without an original set, the values are compared against defaults, so a value equal to its
    // default counts as unchanged.
    if (orig==null)
    orig=new LobSegmentAttributes();

    String storClause = null;

    SchemaObjectStorageClauseSQLGenerator storSQLGen = (SchemaObjectStorageClauseSQLGenerator) lob.getStorageClause().getSQLGenerator();

    if (!showSQL)
    {
      storClause = storSQLGen.getEditStorageClause(curr.getStorageAttributes(),orig.getStorageAttributes(),isCreating,curr.getNew());
    }
    else
    {
      storClause = storSQLGen.getCreateStorageClause(curr.getStorageAttributes());
      
    }

    if (storClause != null && storClause.length() > 0)
    {
    sql = sql.append(" STORAGE ")
      .append("(")
      .append(storClause)
      .append(") ");
    }

    // A value of -1 is never written. Otherwise PCTVERSION is written in full output or when it
    // changed; for example, original 10 and current 20 gives " PCTVERSION 20 ".
    if (curr.getPctVersion() != -1 && (showSQL || curr.getPctVersion() != orig.getPctVersion()))
    {
    sql = sql.append(" PCTVERSION ")
      .append(curr.getPctVersion())
      .append(" ");
    }

    // The cache clause is also revisited on a logging change, because the logging keyword is
    // written only after NOCACHE or CACHE READS. Value 1 adds no logging text, and it adds CACHE
    // only when the cache value itself changed.
    if (showSQL || curr.getCache() != orig.getCache() 
      || curr.getLogging() != orig.getLogging())
    {
      switch (curr.getCache())
      {
      case 1: 
        if (curr.getCache() != orig.getCache())
        sql = sql.append(" CACHE ");
        break;

      case 2:    
        sql = sql.append(" NOCACHE ")
          .append(getLoggingClause(curr,orig,isCreating));
        break;

      case 3:   
        sql = sql.append(" CACHE READS ")
          .append(getLoggingClause(curr,orig,isCreating));
        break;
      }
    }

    return sql.toString();
  }

  private String getLoggingClause(LobSegmentAttributes curr, 
    LobSegmentAttributes orig,
    boolean isCreating)
  {
    StringBuffer sql    = new StringBuffer("");
    boolean showSQL     = showAllStorageSQL(curr,isCreating);

    // Logging 1 gives LOGGING and 0 gives NOLOGGING; any other value adds nothing.
    if (showSQL || curr.getLogging() != orig.getLogging())
    {
      if (curr.getLogging() == 1)
      sql = sql.append(" LOGGING ");
      else if (curr.getLogging() == 0)
      sql = sql.append(" NOLOGGING ");
    }
    return sql.toString();
  }

  private String getCreateLobSQL(LobSegment lob)
  {
    StringBuffer sql                 = new StringBuffer("");
    LobSegmentAttributes curr    = (LobSegmentAttributes)lob.getCurrentAttributes();
    LobSegmentAttributes orig    = (LobSegmentAttributes)lob.getOriginalAttributes();

    // A null or empty name, or the literal <Default>, leaves out the TABLESPACE clause.
    if (curr.getTblspcName() != null && 
      curr.getTblspcName().length() > 0 &&
      !curr.getTblspcName().equals("<Default>"))
    {
    sql = sql.append(" TABLESPACE ")
      .append(BeanUtils.addQuotes(curr.getTblspcName()));
    }

    if (curr.getUseAllCreateAttr())
    {
      if (!curr.getStorageInRow())
      {
      sql = sql.append(" DISABLE ")
        .append(" STORAGE IN ROW ");
      }
      // For example, chunk 8 with unit 2 gives " CHUNK 8K ".
      if (curr.getChunk() != -1)
      {
      sql = sql.append(" CHUNK ")
        .append(curr.getChunk());

      if (curr.getChunkUnit() == 2)
      {
        sql = sql.append("K");
      }
      else if (curr.getChunkUnit() == 3)
      {
        sql = sql.append("M");
      }
      sql = sql.append(" ");
      }
    }
    return sql.toString();
  }
  

}
