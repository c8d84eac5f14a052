package oracle.sysman.emo.adm.storage.rbsegment;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 This class contains the SQL generation logic for the ROLLBACK SEGMENT OBJECT
 COMPONENT.

 The storage parameters for a ROLLBACK SEGMENT are as follows:
 INITIAL and MINEXTENTS (creation only), NEXT, OPTIMAL, MAXEXTENTS
*/

public class RbsegmentComponentSQLGenerator extends EMObjectSQLGenerator
{
    /**
     Returns an instance of RbsegmentComponentSQLGenerator

     @return An instance of RbsegmentComponentSQLGenerator
     */
    public static RbsegmentComponentSQLGenerator getInstance()
    {
        if (s_instance == null)
            s_instance = new RbsegmentComponentSQLGenerator();
        return s_instance;
    }

    //---------------------------------------------------------------------------
    // Methods overriding superclass: Create and Editing Clauses
    //---------------------------------------------------------------------------

    /**
     Returns SQL to create a rollback segment.

     @param object The Admin Object being generated.

     @return Clause to create a rollback segment.
     */
    public String getCreateSQL(final BaseAdminObject object)
    {
        // Get reference to the actual component object.
        RbsegmentComponent component = (RbsegmentComponent) object;
        RbsegmentComponentAttributes currentAttrs = (RbsegmentComponentAttributes) component.getCurrentAttributes();

        // Tablespace (not modifiable once the rollback segment has been created)
        String tab = " TABLESPACE \"" + currentAttrs.tablespace + "\"";
        String storage = "";

        // Storage clause (must all be inside the STORAGE parenthesis, so check both creating and editing)
        String initial = getInitSizeClause(component);
        String next = getNextSizeClause(component, component.isEditing());
        String optimal = getOptSizeClause(component, component.isEditing());
        String minimum = getMinimumClause(component);
        String maximum = getMaximumClause(component, component.isEditing());

        // only add the storage clause if there is something to be set in it.
        if (!initial.equals("") || !next.equals("") || !optimal.equals("") || !minimum.equals("") || !maximum.equals(""))
        {
            storage = " STORAGE (" + initial + next + optimal + minimum + maximum + ")";
        }
        return tab + storage;
    }

    /**
     Returns SQL to edit a rollback segment.

     @param object The Admin Object being generated.

     @return Clause to edit a rollback segment.
     */
    public String getEditSQL(final BaseAdminObject object)
    {
        // Get reference to the actual component object.
        RbsegmentComponent component = (RbsegmentComponent) object;
        String storage = "";

        // Storage clause (only the parameters that can be changed after creation)
        String next = getNextSizeClause(component, false);
        String optimal = getOptSizeClause(component, false);
        String maximum = getMaximumClause(component, false);

        // only add the storage clause if there is something to be set in it.
        if (!next.equals("") || !optimal.equals("") || !maximum.equals(""))
        {
            storage = " STORAGE (" + next + optimal + maximum + ")";
        }
        return storage;
    }

    //---------------------------------------------------------------------------
    // Public methods: Editing Clauses
    //---------------------------------------------------------------------------

    /**
     Returns the definition portion of the type clause for this
        rollback segment.

     @param object The Admin Object being examined.

     @return The type portion of the type clause for this
        rollback segment.
     */
    public String getTypeClause(final BaseAdminObject object)
    {
        // Get reference to the actual component object.
        RbsegmentComponent component = (RbsegmentComponent) object;

        String type = "";
        if (component.getRbsegmentType().equals("PUBLIC"))
        {
            type = "PUBLIC ";
        }
        // Else private, which is the default so don't say anything.
        return type;
    } // End of method

    /**
     Returns the status portion of the type clause for this
        rollback segment. When editing, this status is only returned if we
        are moving from online to offline or vice-versa.

     @param object The Admin Object being examined.
     @param isDefinition True if this is part of the definition.

     @return The status portion of the type clause for this
        rollback segment.
     */
    public String getStatusClause(final BaseAdminObject object, final boolean isDefinition)
    {
        // Get reference to the actual component object.
        RbsegmentComponent component = (RbsegmentComponent) object;

        if (component.isCreating() || isDefinition)
        {
            // Use current status.
            return component.getStatus();
        }
        // Editing.
        else
        {
            RbsegmentComponentAttributes currentAttrs = (RbsegmentComponentAttributes) component.getCurrentAttributes();
            RbsegmentComponentAttributes originalAttrs = (RbsegmentComponentAttributes) component.getOriginalAttributes();

            // Unchanged. Do nothing.
            if(currentAttrs.status.equals(originalAttrs.status))
                return "";
            // Changing. Use new status.
            else
                return component.getStatus();
        }
    } // End of method

    //---------------------------------------------------------------------------
    // Private methods: Storage Clauses
    //---------------------------------------------------------------------------

    /**
     Returns the definition portion of the initial size clause for this
        rollback segment.

     @param component The Component of the Admin Object being examined.

     @return The initial size portion of the storage clause for this
        rollback segment.
     */
    private String getInitSizeClause(final RbsegmentComponent component)
    {
        String init = "";
        if (!component.getInitSize().equals(""))
        {
            // Note: the ending space separates this clause from the next one.
            init = "INITIAL " + component.getInitSize() + getUnits(component.getInitSizeUnits(), component) + " ";
        }
        // Else it is not filled in, so it isn't specified at all.

        return init;
    } // End of method

    /**
     Returns the definition portion of the next size clause for this
        rollback segment.

     @param component The Component of the Admin Object being examined.
     @param isDefinition True if this is part of the definition.

     @return The next size portion of the storage clause for this
        rollback segment.
     */
    private String getNextSizeClause(final RbsegmentComponent component, final boolean isDefinition)
    {
        String next = "";
        if(component.isCreating() || isDefinition)
        {
            // Use current next.
            String nextSize = component.getNextSize();
            if ((null != nextSize) && (!nextSize.equals("")))
            {
                next = "NEXT " + nextSize + getUnits(component.getNextSizeUnits(), component) + " ";
            }
        }
        // Editing.
        else
        {
            RbsegmentComponentAttributes currentAttrs = (RbsegmentComponentAttributes) component.getCurrentAttributes();
            RbsegmentComponentAttributes originalAttrs = (RbsegmentComponentAttributes) component.getOriginalAttributes();

            // Unchanged. Do nothing.
            if((currentAttrs.nextSize.equals(originalAttrs.nextSize)) &&
                    (currentAttrs.nextSizeUnits == originalAttrs.nextSizeUnits))
                return "";
            // User cleared it. Do nothing.
            else if(currentAttrs.nextSize.equals(""))
                return "";
            // Changing. Use new next.
            else
            {
                next = "NEXT " + component.getNextSize() + getUnits(component.getNextSizeUnits(), component) + " ";
            }
        }

        return next;
    } // End of method

    /**
     Returns the definition portion of the optimal clause for this
        rollback segment.

     @param component The Component of the Admin Object being examined.
     @param isDefinition True if this is part of the definition.

     @return The optimal portion of the storage clause for this
        rollback segment.
     */
    private String getOptSizeClause(final RbsegmentComponent component, final boolean isDefinition)
    {
        String optimal = "";
        if(component.isCreating() || isDefinition)
        {
            // Use current optimal.
            String optSize = component.getOptSize();
            if ((null != optSize) && (!component.getOptSize().equals("")))
            {
                optimal = "OPTIMAL " + optSize + getUnits(component.getOptSizeUnits(), component) + " ";
            }
        }
        // Editing.
        else
        {
            RbsegmentComponentAttributes currentAttrs = (RbsegmentComponentAttributes) component.getCurrentAttributes();
            RbsegmentComponentAttributes originalAttrs = (RbsegmentComponentAttributes) component.getOriginalAttributes();

            // Unchanged. Do nothing.
            if((currentAttrs.optSize.equals(originalAttrs.optSize)) &&
                    (currentAttrs.optSizeUnits == originalAttrs.optSizeUnits))
                return "";
            // User cleared it. Do nothing.
            else if(currentAttrs.optSize.equals(""))
                return "";
            // Changing. Use new optimal.
            else
            {
                optimal = "OPTIMAL " + component.getOptSize() + getUnits(component.getOptSizeUnits(), component) + " ";
            }
        }

        return optimal;
    } // End of method

    /**
     Returns the units abbreviation for the units type passed.

     @param units the units to translate into abbreviation.
     @param component the object to check.

     @return the units abbreviation for the units type passed or "" if not recognized.
     */
    private String getUnits(final String units, final RbsegmentComponent component)
    {
        // Index 2 is kilobytes, index 3 is megabytes.
        if(units.equals(((Rbsegment)component.getParentAdminObject()).getUnitsStringFromIndex(2)))
            return "K";
        else if(units.equals(((Rbsegment)component.getParentAdminObject()).getUnitsStringFromIndex(3)))
            return "M";
        else
            return "";
    } // End of method

    /**
     Returns the clause for minimum for this rollback segment.

     @param component The Component of the Admin Object being examined.

     @return The minimum portion of the storage clause for this
        rollback segment.
     */
    private String getMinimumClause(final RbsegmentComponent component)
    {
        String min = "";
        if((!component.getMinimum().equals("")))
        {
            min = "MINEXTENTS " + component.getMinimum() + " ";
        }
        return min;
    }

    /**
     Returns the clause for maximum for this rollback segment.

     @param component The Component of the Admin Object being examined.
     @param isDefinition True if this is part of the definition.

     @return The maximum portion of the storage clause for this
        rollback segment.
     */
    private String getMaximumClause(final RbsegmentComponent component, final boolean isDefinition)
    {
        String max = "";
        if(component.isCreating() || isDefinition)
        {
            // Use current maximum.
            // Note: the extra space after unlimited is required.
            if(component.getMaximumOpt().equals("UNLIMITED"))
                max = "MAXEXTENTS UNLIMITED ";
            else if((!component.getMaximum().equals("")))
            {
                max = "MAXEXTENTS " + component.getMaximum() + " ";
            }
            // Else user did not fill it in. Leave it out.
        }
        // Editing.
        else
        {
            RbsegmentComponentAttributes currentAttrs = (RbsegmentComponentAttributes) component.getCurrentAttributes();
            RbsegmentComponentAttributes originalAttrs = (RbsegmentComponentAttributes) component.getOriginalAttributes();

            // Changing to unlimited.
            if(currentAttrs.maximumOpt.equals("UNLIMITED"))
            {
                // Previously a value. Use unlimited.
                if(originalAttrs.maximumOpt.equals("VALUE"))
                    max = "MAXEXTENTS UNLIMITED ";// Note: end " " required.
                // Else was previously unlimited. Do nothing.
            }
            // User has a value in it now.
            else if((!component.getMaximum().equals("")))
            {
                // Previously unlimited. Use value given.
                if(originalAttrs.maximumOpt.equals("UNLIMITED"))
                    max = "MAXEXTENTS " + component.getMaximum() + " ";
                // Changing. Use new maximum.
                else if(!currentAttrs.maximum.equals(originalAttrs.maximum))
                    max = "MAXEXTENTS " + component.getMaximum() + " ";
                // Else user left it unmodified.
            }
            // Else user did not fill it in. Leave it out.
        }

        return max;
    } // End of method

    //---------------------------------------------------------------------------
    // Private Methods.
    //---------------------------------------------------------------------------

    /**
     Internal constructor. Use getInstance().
     */
    private RbsegmentComponentSQLGenerator()
    {
        // Empty constructor.
    }

    //---------------------------------------------------------------------------
    // Private Members.
    //---------------------------------------------------------------------------

    private static RbsegmentComponentSQLGenerator    s_instance = null;

} // End of class
