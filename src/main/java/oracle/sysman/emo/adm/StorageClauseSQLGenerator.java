/*
 * Builds the text of a storage clause from StorageClauseAttributes, with each option starting with
 * a space. Create SQL writes every option whose value is not -1. Edit SQL writes only the options
 * that differ from the original attributes, and still skips those whose current value is -1. A
 * single instance is created lazily and shared through getInstance.
 */
package oracle.sysman.emo.adm;

import oracle.sysman.emSDK.admObj.BaseAdminObject;

public class StorageClauseSQLGenerator extends EMObjectSQLGenerator
{
	private static StorageClauseSQLGenerator s_instance = null;

	public static StorageClauseSQLGenerator getInstance()
	{
		if (s_instance == null)
		{
			s_instance = new StorageClauseSQLGenerator();
		}

		return s_instance;
	}


	public String getCreateSQL(BaseAdminObject object)
	{
		// The cast throws ClassCastException for any object that is not a StorageClause.
		StorageClause storageClause = (StorageClause) object;
		StorageClauseAttributes current = (StorageClauseAttributes) storageClause.getCurrentAttributes();

		return getCreateStorageClause(current);
	}
	public String getEditSQL(BaseAdminObject object)
	{
		StorageClause tsStorage = (StorageClause) object;
		StorageClauseAttributes current = (StorageClauseAttributes) tsStorage.getCurrentAttributes();
		// The original attributes are the baseline; an option equal to its baseline value is left
		// out of the edit text.
		StorageClauseAttributes original = (StorageClauseAttributes)tsStorage.getOriginalAttributes();

		return getEditStorageClause(current,original);
	}
	protected String getCreateStorageClause( StorageClauseAttributes current)
	{
		// The result stays empty when nothing is set; for example, 64 with unit "KB" and max
		// extents 10 gives " INITIAL 64K MAXEXTENTS 10".
		String clause = "";

		// 1. Initial extent size
		if (current.m_initExtentSize != -1)
		{
			clause += (" INITIAL " + sizeClause(current.m_initExtentSize, current.m_initExtentSizeUnit));
		}

		// 2. Next extent size
		if (current.m_nextExtentSize != -1)
		{
			clause += (" NEXT " + sizeClause(current.m_nextExtentSize, current.m_nextExtentSizeUnit));
		}

		// 3. minextents 
                if (current.m_minExtents != -1)
                {
                        clause += (" MINEXTENTS " + current.m_minExtents);
                }

		 // 4. maxextents UNLIMITED
            	if (current.m_bUnlimitedMaxExtents)
                {
                        clause += " MAXEXTENTS UNLIMITED";
                }
 	        else
		{
			if (current.m_maxExtents != -1)
			{
			clause += (" MAXEXTENTS " + current.m_maxExtents);
			}	
		}
	 

            	// 5. pctincrease
		if (current.m_pctIncrease != -1)
		{
			clause += (" PCTINCREASE " + current.m_pctIncrease);
		}

		return clause;
	}
	protected String getEditStorageClause( StorageClauseAttributes current, StorageClauseAttributes original)
	{
		String clause = "";

		// 1. Initial extent size
		if (
		   current.m_initExtentSize != original.m_initExtentSize ||
		   (!current.m_initExtentSizeUnit.equals(original.m_initExtentSizeUnit) && (current.m_initExtentSize != 0)))
		{
			// A changed value of -1 is still left out, so an edit cannot write an unset size.
			if((current.m_initExtentSize!=-1))
			{
			clause += (" INITIAL " + sizeClause(current.m_initExtentSize, current.m_initExtentSizeUnit));
			}
		}

		// 2. Next extent size
		if (
		   current.m_nextExtentSize != original.m_nextExtentSize ||
		   (!current.m_nextExtentSizeUnit.equals(original.m_nextExtentSizeUnit) && (current.m_nextExtentSize != 0)))
		{
			if(current.m_nextExtentSize!=-1)
			{
			clause += (" NEXT " + sizeClause(current.m_nextExtentSize, current.m_nextExtentSizeUnit));
			}
		}

		// 3. minextents 
        	if((current.m_minExtents != original.m_minExtents))
		{
			if(current.m_minExtents!=-1)
			{
                        	clause += (" MINEXTENTS " + current.m_minExtents);
			}
		}
		 // 4. maxextents UNLIMITED
            	if (current.m_bUnlimitedMaxExtents && !original.m_bUnlimitedMaxExtents)
                {
                        clause += " MAXEXTENTS UNLIMITED";
                }
 		else
		{
			if((current.m_maxExtents != original.m_maxExtents))
			{
				if(current.m_maxExtents!=-1)
				{
				clause += (" MAXEXTENTS " + current.m_maxExtents);
				}
			}
		}
		// 5. pctincrease
		if (current.m_pctIncrease != original.m_pctIncrease)
		{
    			if(current.m_pctIncrease != -1)
			{
				clause += (" PCTINCREASE " + current.m_pctIncrease);
			}
		}

		return clause;
	}

	public static String sizeClause(int size, String sizeUnit)
	{
		// The number is followed by K for "KB", M for "MM"-style "MB", and no suffix for any other
		// unit; for example, sizeClause(512, "MB") gives "512M". A null unit throws
		// NullPointerException.
		String clause = "" + size;

		if (sizeUnit.equals("KB"))
			clause += "K";
		else if (sizeUnit.equals("MB"))
			clause += "M";

		return clause;
       	}
}
