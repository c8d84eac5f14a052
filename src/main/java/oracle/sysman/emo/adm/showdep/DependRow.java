/*
 * Holds one row of a dependency result (object type, schema, name, hard flag, constraint name and
 * reason) and turns a DependQuery's results into such rows. Both constructors and readObject pass
 * the reason through getStaticReasonEquivalent, so a stored reason is one of the shared constants
 * or UNKNOWN. The static helpers loop on nextDependency, building a row from the query's current
 * position each time. They collect the rows in a Vector or in a Hashtable of Vectors keyed
 * owner.name.
 */
package oracle.sysman.emo.adm.showdep;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

public class DependRow implements Serializable
{

    /**
     * Fixed so that the serialized form stays readable after the class is recompiled; changing it
     * makes rows serialized earlier fail to load.
     */
    static final long serialVersionUID = -6816357705183335425L;

    // Member data
    String m_objectType = null;
    String m_objectSchema = null;
    String m_objectName = null;
    boolean m_isHard;
    /**
     * Stays null unless the source query reports constraint names as relevant.
     */
    String m_FKName = null;
    /**
     * After construction or deserialization this holds one of the reason constants below, not the
     * caller's own String object.
     */
    String m_reason = null;

    // Constants to return from getStaticReasonEquivalent()
    public static final String OWNER = "OWNER";
    /**
     * getStaticReasonEquivalent hands back these exact String objects, so a reason read from the
     * database is swapped for the matching shared constant.
     */
    public static final String ON_OBJECT = "ON_OBJECT";
    public static final String ON_OBJECT_OWNER = "ON_OBJECT_OWNER";
    public static final String FK_REF_OWNER = "FK_REF_OWNER";
    public static final String FK_REF_OBJECT = "FK_REF_OBJECT";
    public static final String REFERENCED = "REFERENCED";
    public static final String DEF_TABLESPACE = "DEF_TABLESPACE";
    public static final String TEMP_TABLESPACE = "TEMP_TABLESPACE";
    public static final String DEF_AND_TEMP_TABLESPACE = "DEF_AND_TEMP_TABLESPACE";
    public static final String STORAGE = "STORAGE";
    public static final String CLUSTER = "CLUSTER";
    public static final String DBLINK = "DBLINK";
    public static final String PROFILE = "PROFILE";
    public static final String UNIQUE = "UNIQUE";
    public static final String CHECK = "CHECK";
    public static final String PACKAGE = "PACKAGE";
    public static final String UNKNOWN = "UNKNOWN";
    public static final String SNAPSHOT = "SNAPSHOT";
    public static final String SNAPSHOT_LOG = "SNAPSHOT_LOG";
    public static final String PK_COLUMN = "PK_COLUMN";
    public static final String NON_PK_COLUMN = "NON_PK_COLUMN";
    public static final String TYPE = "TYPE";
    public static final String REFERENCES = "REFERENCES";
    public static final String LOB_STORAGE = "LOB_STORAGE";
    public static final String LOB_INDEX_STORAGE = "LOB_INDEX_STORAGE";
    public static final String PARTITION_STORAGE = "PARTITION_STORAGE";
    public static final String IOT_OVERFLOW_STORAGE = "IOT_OVERFLOW_STORAGE";
    public static final String TABLESPACE_QUOTA = "TABLESPACE_QUOTA";

    
    /**
     * Object type labels; ClusterDependQuery reports CLUSTER_TYPE_STR as its source type.
     */
    public static final String CLUSTER_TYPE_STR = "CLUSTER";
    public static final String DBLINK_TYPE_STR = "DBLINK";
    public static final String FUNCTION_TYPE_STR = "FUNCTION";
    public static final String INDEX_TYPE_STR = "INDEX";
    public static final String PACKAGE_TYPE_STR = "PACKAGE";
    public static final String PACKAGE_BODY_TYPE_STR = "PACKAGE BODY";
    public static final String PROCEDURE_TYPE_STR = "PROCEDURE";
    public static final String ROLLBACK_SEGMENT_TYPE_STR = "ROLLBACK SEGMENT";
    public static final String SEQUENCE_TYPE_STR = "SEQUENCE";
    public static final String SYNONYM_TYPE_STR = "SYNONYM";
    public static final String TABLE_TYPE_STR = "TABLE";
    public static final String TRIGGER_TYPE_STR = "TRIGGER";
    public static final String USER_TYPE_STR = "USER";
    public static final String VIEW_TYPE_STR = "VIEW";
    public static final String TYPE_TYPE_STR = "TYPE";

    //-------------------------------------------------------------------------
    // Constructor
    //-------------------------------------------------------------------------

    public DependRow(String objectType, String objectSchema,
                  String objectName, boolean isHard, String fkName,
                  String reason)
    {
        m_objectName = objectName;
        m_objectSchema = objectSchema;
        m_objectType = objectType;
        m_isHard = isHard;
        // A reason matching no constant is stored as UNKNOWN; a null reason throws
        // NullPointerException from getStaticReasonEquivalent.
        m_reason = getStaticReasonEquivalent(reason);
        m_FKName = fkName;
    }

    public DependRow(DependQuery dq)
    {
        // Reads the query's current-row accessors, as the static helpers below do right after each
        // successful nextDependency.
        m_objectType = dq.getDepType();
        m_objectSchema = dq.getDepSchema();
        m_objectName = dq.getDepName();
        m_isHard = dq.isDepHard();
        m_reason = getStaticReasonEquivalent(dq.getDepReason());
        // Only queries that report constraint names as relevant, such as ColumnDependQuery, fill
        // m_FKName; for all others it keeps its null initializer.
        if (dq.isConstrRelevant())
        {
            m_FKName = dq.getFKConstraintName();
        }
    }

    /**
     * Compares with equals in a fixed order and returns the constant itself, so equal strings come
     * back as one shared object. Example: a fresh string CLUSTER returns DependRow.CLUSTER, while
     * ARRAY TYPE matches nothing and returns UNKNOWN. Calling it with null throws
     * NullPointerException, because reason.equals is the first call.
     */
    public String getStaticReasonEquivalent(String reason)
    {
        // Return the static equivalent to the passed in reason.
        if (reason.equals(OWNER))
        {
            return OWNER;
        }
        else if (reason.equals(ON_OBJECT_OWNER))
        {
            return ON_OBJECT_OWNER;
        }
        else if (reason.equals(ON_OBJECT))
        {
            return ON_OBJECT;
        }
        else if (reason.equals(FK_REF_OWNER))
        {
            return FK_REF_OWNER;
        }
        else if (reason.equals(FK_REF_OBJECT))
        {
            return FK_REF_OBJECT;
        }
        else if (reason.equals(REFERENCED))
        {
            return REFERENCED;
        }
        else if (reason.equals(SNAPSHOT))
        {
            return SNAPSHOT;
        }
        else if (reason.equals(DEF_TABLESPACE))
        {
            return DEF_TABLESPACE;
        }
        else if (reason.equals(TEMP_TABLESPACE))
        {
            return TEMP_TABLESPACE;
        }
        else if (reason.equals(STORAGE))
        {
            return STORAGE;
        }
        else if (reason.equals(CLUSTER))
        {
            return CLUSTER;
        }
        else if (reason.equals(UNIQUE))
        {
            return UNIQUE;
        }
        else if (reason.equals(CHECK))
        {
            return CHECK;
        }
        else if (reason.equals(REFERENCES))
        {
            return REFERENCES;
        }
        else if (reason.equals(PROFILE))
        {
            return PROFILE;
        }
        else if (reason.equals(PACKAGE))
        {
            return PACKAGE;
        }
        else if (reason.equals(DBLINK))
        {
            return DBLINK;
        }
        else if (reason.equals(SNAPSHOT))
        {
            return SNAPSHOT;
        }
        else if (reason.equals(SNAPSHOT_LOG))
        {
            return SNAPSHOT_LOG;
        }
        else if (reason.equals(PK_COLUMN))
        {
            return PK_COLUMN;
        }
        else if (reason.equals(NON_PK_COLUMN))
        {
            return NON_PK_COLUMN;
        }
        else if (reason.equals(LOB_STORAGE))
        {
            return LOB_STORAGE;
        }
        else if (reason.equals(LOB_INDEX_STORAGE))
        {
            return LOB_INDEX_STORAGE;
        }
        else if (reason.equals(PARTITION_STORAGE))
        {
            return PARTITION_STORAGE;
        }
        else if (reason.equals(IOT_OVERFLOW_STORAGE))
        {
            return IOT_OVERFLOW_STORAGE;
        }
        else if (reason.equals(TABLESPACE_QUOTA))
        {
            return TABLESPACE_QUOTA;
        }
        else
        {
            // Any reason without a branch above ends here; because equals is case-sensitive,
            // lower-case owner also gives UNKNOWN.
            return UNKNOWN;
        }
    }

    //-------------------------------------------------------------------------
    // When reading the object in, read in the static equivalent for the reason.
    //-------------------------------------------------------------------------

    private void readObject(ObjectInputStream in)
            throws ClassNotFoundException, IOException
    {
        in.defaultReadObject();
        // Deserialization builds new String objects, so this maps the reason back to the shared
        // constant; a stream holding a null reason would throw here.
        m_reason = getStaticReasonEquivalent(m_reason);
    }

    //-------------------------------------------------------------------------
    // Accessor functions
    //-------------------------------------------------------------------------

    public String getType()
    {
        return(m_objectType);
    }

    public String getSchema()
    {
        return(m_objectSchema);
    }

    public String getName()
    {
        return(m_objectName);
    }

    public boolean isHard()
    {
        return(m_isHard);
    }

    public String getFKName()
    {
        return(m_FKName);
    }

    public String getReason()
    {
        return(m_reason);
    }

    //-------------------------------------------------------------------------
    // Static methods
    //-------------------------------------------------------------------------

    public static Vector getDependVector(DependQuery dq)
    {
        // Returns a new vector holding one row for each result still to be read from dq; a query
        // with no remaining rows gives an empty vector.
        Vector newVector = new Vector();
        addToDependVector(newVector, dq);
        return newVector;
    }

    // Append a row for each remaining result of the query to newVector
    public static void addToDependVector(Vector newVector, DependQuery dq)
    {
        // Rows are appended in query order after whatever newVector already holds, and the loop
        // stops at the first false from nextDependency.
        while (dq.nextDependency())
        {
            newVector.addElement(new DependRow(dq));
        }
    }

    public static Hashtable getHashedDependVectors(DependQuery dq)
    {
        // Groups rows by a key built from getOwner and getName, while each row's own fields come
        // from the getDep accessors. Example: three rows with owner SCOTT and names EMP, EMP and
        // DEPT give the key SCOTT.EMP with two rows and SCOTT.DEPT with one, each vector in query
        // order.
        Hashtable ht = new Hashtable();

        while (dq.nextDependency())
        {
            // A null owner or name is written as null by StringBuffer, giving keys such as
            // null.EMP.
            String qualifiedName = new StringBuffer().append(dq.getOwner())
                    .append(".").append(dq.getName()).toString();
            Vector depVector = (Vector)ht.get(qualifiedName);
            // The first row for a key creates and stores its vector; later rows with that key
            // append to the same one.
            if (depVector == null)
            {
                depVector = new Vector();
                ht.put(qualifiedName, depVector);
            }
            depVector.addElement(new DependRow(dq));
        }
        return ht;
    }

}
