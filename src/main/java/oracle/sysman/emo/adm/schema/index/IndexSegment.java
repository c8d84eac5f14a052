package oracle.sysman.emo.adm.schema.index;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;
import oracle.sysman.emo.adm.schema.SchemaObjectStorageClause;

//---------------------------------------------------------------------
//   NAME
//     IndexSegment.java
//
//   DESCRIPTION
//     Subclass of SchemaObjectSegment to override the segment related code/methods
//---------------------------------------------------------------------

public class IndexSegment extends SchemaObjectSegment
{
    /**
      * Gets the storage clause of the index
      * @return the storage clause of the index
      */
    public SchemaObjectStorageClause getStorageClause()
    {
        // Created on first request and kept; setup ties it to the parent index, whose attributes
        // it reads and writes.
        if (m_storage == null)
        {
            m_storage = new IndexStorageClause();
            m_storage.setup((DBObject) getParentAdminObject());
        }

        return m_storage;
    }

    /**
      * Enable or disable uniqueness option(set)
      * @param isUnique - true | false
      */
    public void setUnique (boolean isUnique)
    {
        // Every option in this class lives in the parent index's current IndexAttributes; the
        // segment holds no copy, so a change here is what the index sees.
        Index index = (Index) getParentAdminObject();
        ((IndexAttributes) index.getCurrentAttributes()).m_bUnique = isUnique;
    }

    /**
      * Get uniqueness option(get)
      * @return true | false
      */
    public boolean isUnique ()
    {
        Index index = (Index) getParentAdminObject();
        return ((IndexAttributes) index.getCurrentAttributes()).m_bUnique;
    }

    /**
      * Get Reverse key option
      * @return true | false
      */
    public boolean isReverse ()
    {
        Index index = (Index) getParentAdminObject();
        return ((IndexAttributes) index.getCurrentAttributes()).m_bReverse;
    }

    /**
      * Enable or disable Reverse key option
      * @param isReverse - true | false
      */
    public void setReverse (boolean isReverse)
    {
        Index index = (Index) getParentAdminObject();
        ((IndexAttributes) index.getCurrentAttributes()).m_bReverse = isReverse;
    }

    /**
      * Get Parallel option
      * @return true | false
      */
    public boolean isParallel ()
    {
        Index index = (Index) getParentAdminObject();
        return ((IndexAttributes) index.getCurrentAttributes()).m_bParallel;
    }

    /**
      * Enable or disable Parallel option (set)
      * @param isParallel - true | false
      */
    public void setParallel (boolean isParallel)
    {
        Index index = (Index) getParentAdminObject();
        ((IndexAttributes) index.getCurrentAttributes()).m_bParallel = isParallel;

        // Turning parallel off also resets the degree to -1, the marker for no degree, so an old
        // degree is not carried into a later PARALLEL.
        if (isParallel == false)
        {
            ((IndexAttributes) index.getCurrentAttributes()).m_degree = -1;    // null
        }
    }

    /**
      * Get the Default Degree option of the Parallel option
      * @return true | false
      */
    public boolean isDefaultDegree ()
    {
        Index index = (Index) getParentAdminObject();
        return ((IndexAttributes) index.getCurrentAttributes()).m_bDefaultDegree;
    }

    /**
      * Check/Uncheck (enable/disable) the Default Degree checkbox, set the value of
      * the defaultDegree in the Attributes object
      * @param isDefaultDegree - true | false
      */
    public void setDefaultDegree (boolean isDefaultDegree)
    {
        Index index = (Index) getParentAdminObject();
        ((IndexAttributes) index.getCurrentAttributes()).m_bDefaultDegree = isDefaultDegree;
    }

    /**
      * Get the value of Parallel degree
      * @return the degree as text
      */
    public String getParallelDegree()
    {
        Index index = (Index) getParentAdminObject();
        int degree = ((IndexAttributes) index.getCurrentAttributes()).m_degree;
        // The stored int is turned into text by BeanUtils.suppressValues; setParallelDegree
        // converts back with the same helper.
        return BeanUtils.suppressValues(degree);
    }

    /**
      * Set the value of Parallel degree
      * @param degree - the degree as text
      */
    public void setParallelDegree(String degree)
    {
        Index index = (Index) getParentAdminObject();
        ((IndexAttributes) index.getCurrentAttributes()).m_degree = BeanUtils.suppressValues(degree);
    }

    /**
      * Get Index Compress option
      * @return true | false
      */
    public boolean isIndexCompress ()
    {
        Index index = (Index) getParentAdminObject();
        return ((IndexAttributes) index.getCurrentAttributes()).m_bCompress;
    }

    /**
      * Enable or disable Index Compress option
      * @param isCompress - true | false
      */
    public void setIndexCompress (boolean isCompress)
    {
        Index index = (Index) getParentAdminObject();
        ((IndexAttributes) index.getCurrentAttributes()).m_bCompress = isCompress;

        // Without compression the prefix length drops to 0, so re-enabling compression starts from
        // 0 rather than an old prefix.
        if (isCompress == false)     // turn off the prefix key now...
        {
            setPrefixLength(0);
        }
    }

    /**
      *Get the prefix cardinalities of the index column
      * @return  String[] of prefix cardinalities
      */
    public String[] getPrefixLengthChoices ()
    {
        // Choices run from 1 to one less than the column count: 3 columns give {"1", "2"}. Missing
        // column attributes or a single column give an empty array.
        Index index = (Index) getParentAdminObject();
        IndexColumnsAttributes columns = ((IndexAttributes) index.getCurrentAttributes()).m_indColAttr;

        if (columns != null)
        {
            int numberColumns = columns.getNumberColumns();

            if (numberColumns > 1)
            {
                String choices[] = new String[numberColumns - 1];

                for(int i = 1; i < numberColumns; i++)
                {
                    choices[i - 1] = i + "";     // i.e.. 1, 2, .....
                }

                return choices;
            }
        }

        return new String[0];
    }

    /**
      *Get the prefix cardinalities of the index column
      * @return the number of prefix cardinalities
      */
    public int getPrefixLength ()
    {
        Index index = (Index) getParentAdminObject();
        return ((IndexAttributes) index.getCurrentAttributes()).m_prefixLength;
    }

    /**
      * Set the value of the prefix length attribute
      * @param length - number of prefix cardinalites
      */
    public void setPrefixLength (int length)
    {
        Index index = (Index) getParentAdminObject();
        ((IndexAttributes) index.getCurrentAttributes()).m_prefixLength = length;
    }

    /**
      * Get has Index options
      * @return true | false
      */
    public boolean getHasIndexOptions ()
    {
        // True when any option is set, since getIndexOptions returns "" only when none is.
        return (!getIndexOptions().equals(""));
    }

    /**
      * Get the Index options in a string format
      * @return the index options in text format
      */
    public String getIndexOptions ()
    {
        // Comma-separated list in fixed order, e.g. unique, parallel degree 4 and compress 2 give
        // "UNIQUE, PARALLEL 4, COMPRESS 2". The degree is omitted when the default degree is
        // chosen. ONLINE and COMPUTE_STATISTICS are also reported by getExecutionOptions.
        String value = "";

        if (isUnique())
        {
            value += "UNIQUE";
            value += ", ";
        }

        if (isReverse())
        {
            value += "REVERSE";
            value += ", ";
        }

        if (isParallel())
        {
            value += "PARALLEL";

            if (!isDefaultDegree())
            {
                value += " ";
                value += getParallelDegree();
            }

            value += ", ";
        }

        if (isIndexCompress())
        {
            value += "COMPRESS";
            value += " ";
            value += getPrefixLength();
            value += ", ";
        }

        if (isOnline())
        {
            value += "ONLINE";
            value += ", ";
        }

        if (isComputeStatistics())
        {
            value += "COMPUTE_STATISTICS";
        }

        // Every entry except COMPUTE_STATISTICS adds a trailing ", ", so the last separator is cut
        // unless COMPUTE_STATISTICS ended the list.
        if (!value.equals("") && value.endsWith(", "))
        {
            value = value.substring(0, value.length() - 2);
        }

        return value;
    }

    /**
      * Get the Online option
      * @return true | false
      */
    public boolean isOnline ()
    {
        Index index = (Index) getParentAdminObject();
        return ((IndexAttributes) index.getCurrentAttributes()).m_bOnline;
    }

    /**
      * Enable or disable Online option
      * @param isOnline - true | false
      */
    public void setOnline (boolean isOnline)
    {
        Index index = (Index) getParentAdminObject();
        ((IndexAttributes) index.getCurrentAttributes()).m_bOnline = isOnline;
    }

    /**
      * Get Compute Statistics option
      * @return true | false
      */
    public boolean isComputeStatistics ()
    {
        Index index = (Index) getParentAdminObject();
        return ((IndexAttributes) index.getCurrentAttributes()).m_bComputeStatistics;
    }

    /**
      * Enable or disable Compute Statistics option
      * @param isComputeStatistics - true | false
      */
    public void setComputeStatistics (boolean isComputeStatistics)
    {
        Index index = (Index) getParentAdminObject();
        ((IndexAttributes) index.getCurrentAttributes()).m_bComputeStatistics = isComputeStatistics;
    }

    /**
      * Get Nosort option
      * @return true | false
      */
    public boolean isNosort ()
    {
        Index index = (Index) getParentAdminObject();
        return ((IndexAttributes) index.getCurrentAttributes()).m_bNosort;
    }

    /**
      * Enable or disable Nosort option
      * @param isNosort - true | false
      */
    public void setNosort (boolean isNosort)
    {
        Index index = (Index) getParentAdminObject();
        ((IndexAttributes) index.getCurrentAttributes()).m_bNosort = isNosort;
    }

    /**
      * Get has Execution options
      * @return true | false
      */
    public boolean getHasExecutionOptions ()
    {
        // True exactly when getExecutionOptions returns a non-empty string.
        return (isOnline() || isComputeStatistics());
    }

    /**
      * Get the execution options in a text or string format
      * @return the Execution options in text format
      */
    public String getExecutionOptions ()
    {
        String value = "";

        if (isOnline())
        {
            value += "ONLINE";
            value += ", ";
        }

        if (isComputeStatistics())
        {
            value += "COMPUTE_STATISTICS";
        }

        // Same rule as getIndexOptions: only a list ending in ONLINE carries a trailing separator.
        if (value.endsWith(", "))
        {
            value = value.substring(0, value.length() - 2);
        }

        return value;
    }

    /**
     * Always one of the two keywords; isLogging comes from the base class.
     */
    public String getLoggingOptions ()
    {
        return (isLogging() ? "LOGGING" : "NOLOGGING");
    }

    /**
      * Gets the disable compress option
      * @return true | false
      */
    public boolean getDisableCompressOption ()
    {
        // Compression is offered only for non-bitmap indexes with at least two columns. For those,
        // the column attributes must already be set, as there is no null check here.
        Index index = (Index) getParentAdminObject();

        if (index.isBitmapIndex())
        {
            return true;
        }

        IndexColumnsAttributes columns = ((IndexAttributes) index.getCurrentAttributes()).m_indColAttr;
        return columns.getNumberColumns() <= 1 ? true : false;
    }

    public boolean getUniqueOptDisabled()
    {
        Index index = (Index) getParentAdminObject();
        // The unique option is disabled while editing an existing index and for any bitmap index.
        return (isEditing() || index.isBitmapIndex());
    }

    /**
      * Gets the initializer. When the parent index uses initialization type 0,
      * the database index segment initializer is set first.
      * @return the initializer
      */
    public EMObjectInitializer getInitializer()
    {
        Index index       = (Index) getParentAdminObject();
        int initType = index.getInitializationType();

        // Initialization type 0 installs the database segment initializer on every call before the
        // base class returns it; other types keep whatever initializer was set.
        if (initType == 0)
        {
            setInitializer(DBIndexSegmentInitializer.getInstance());
        }

        return super.getInitializer();
    }
}
