package oracle.sysman.db.rprt.search;

/**
 *  SearchConfigRulesBean extends SearchConfigObject and adds to it the attributes 
 *  which are specific to the rule based search.
 */
public class SearchConfigRulesBean extends oracle.sysman.db.rprt.search.SearchConfigObject
{
    // The "ANY" rule key in from the rule dropdown list
    private String m_rule = "ANY";
    
    // The "ANY" level key in the message resource file
    private String m_level = "ANY";
    
    // The "CONTAINS" criteria key in the message resource file.
    private String m_valueCriteria = "CONTAINS";
    
    // The user input text string in search Text Box
    private String m_valueTextInput = "";
    
    /**
     * super runs first, so the shared name, host, database and group criteria are reset too. The
     * rule-specific fields then return to their initial values.
     */
    public void clearCriteriaParameters()
    {
        super.clearCriteriaParameters();
 
        m_rule = "ANY";
        m_level = "ANY";

        m_valueCriteria = "CONTAINS";
        m_valueTextInput = "";
    }
    
    ////////////////////////////////////////////////////////////////////
    //////////////////////Public Get/Set Methods\\\\\\\\\\\\\\\\\\\\\\\\
    ////////////////////////////////////////////////////////////////////
    
    public String getRule()
    {
        return m_rule;
    }

    public void setRule(String rule)
    {
        // A null rule is ignored and the earlier value is kept.
        if (rule != null)
        {
            rule = SearchConfigUtil.trimReqParam(rule);
            if (!rule.equals(m_rule))
            {
                m_rule = rule;
            }
        }
    }

    public String getValueCriteria()
    {
        return m_valueCriteria;
    }

    public void setValueCriteria(String valueCriteria)
    {
        if (valueCriteria != null)
        {
            valueCriteria = SearchConfigUtil.trimReqParam(valueCriteria);
            if (!valueCriteria.equals(m_valueCriteria))
            {
                m_valueCriteria = valueCriteria;
            }
        }
    }

    public String getValueTextInput()
    {
        return m_valueTextInput;
    }

    public void setValueTextInput(String valueTextInput)
    {
        if (valueTextInput != null)
        {
            valueTextInput = SearchConfigUtil.trimReqParam(valueTextInput);
            if (!valueTextInput.equals(m_valueTextInput))
            {
                m_valueTextInput = valueTextInput;
            }
        }
    }

    public String getLevel()
    {
        return m_level;
    }

    public void setLevel(String level)
    {
        if (level != null)
        {
            level = SearchConfigUtil.trimReqParam(level);
            if (!level.equals(m_level))
            {
                m_level = level;
            }
        }
    }
    
    
    /**
     * Uses m_pageInfo, which stays null until setPageInfo receives a non-null value.
     */
    public String[] getRuleOptions()
    {
        return SearchConfigDataSource.getRuleNames(m_pageInfo);
    }
}
