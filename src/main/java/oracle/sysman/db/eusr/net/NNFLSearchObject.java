package oracle.sysman.db.eusr.net;

import java.util.Enumeration;
import java.util.Vector;

import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.BinaryAttribute;
import oracle.sysman.euser.AdminTRACE;
import oracle.sysman.euser.ListenerManager;

/**
 * This class searches a directory through an NNFLWrapper session. Clients can
 * specify search controls such as the starting point for the search and the
 * time/result limits for any one search.
 * 
 * Every entry found is handed to the registered listeners, so clients must
 * register a listener object via addNNFLSearchObjectEventListener to receive
 * the results. The table of registered listeners is local to each instance.
 */
public class NNFLSearchObject implements NNFLSearchObjectEventNotifier {
  // Do we want debug messages from this class?
  private boolean m_debug = true;

  // Holds a boolean indicating whether or not we should attempt to use this object.
  private boolean m_isConnected = true;

  // Holds the session wrapper for this searchObject.
  private NNFLWrapper m_session = null;

  // Holds the listener manager.
  private ListenerManager m_listenerManager = null;

  // Defines the lastEventData we processed from the listener.
  private Object m_lastEventData = null;

  // Defines a default search time limit.
  private int m_maxTime = 0;

  // Defines a default search result limit.
  private int m_maxResults = 0;

  // Defines the search filter to be used. This is a default.
  private String m_searchFilter = null;

  // Defines a list of LDAP Error numbers that are OK to ignore for.
  private Integer[] m_okErrors = null;

  // Defines a list of entries to ignore in the search results.
  private String[] m_ignoreEntries = null;

  // Whether the size and time limits may be set as session options.
  private boolean m_permitOptions = false;

  /**
   * The first reference should be to a valid NNFLWrapper instance. The second
   * parameter specifies the maxTime for a search. The third parameter
   * specifies the maximum number of search results to return.
   * 
   * @param obj A reference to the NNFLWrapper session object.
   * @param time A maxTime value to use with Searches.
   * @param results A maxResult value to use with Searches.
   * @param filter The ldap string value to use for searching.
   * @param errors The error codes to treat as success.
   * @param permitOptions Whether limits may be set as session options.
   */
  public NNFLSearchObject(NNFLWrapper obj, int time, int results, String filter, Integer[] errors, boolean permitOptions)
  {
    // Setup the instance variables.
    m_maxTime = time;
    // The constructor keeps the caller's array reference, not a copy, so later changes to that
    // array change which codes are accepted.
    m_maxResults = results;
    m_searchFilter = filter;
    m_okErrors = errors;
    m_session = obj;

    // Each search object has its own listener table, so a listener must register on every instance
    // whose results it wants.
    m_listenerManager = new ListenerManager();

    m_permitOptions = permitOptions;
  }

  /**
   * The first reference should be to a valid NNFLWrapper instance. The second
   * parameter specifies the maxTime for a search. The third parameter
   * specifies the maximum number of search results to return. Session options
   * are permitted.
   * 
   * @param obj A reference to the NNFLWrapper session object.
   * @param time A maxTime value to use with Searches.
   * @param results A maxResult value to use with Searches.
   * @param filter The ldap string value to use for searching.
   * @param errors The error codes to treat as success.
   */
  public NNFLSearchObject(NNFLWrapper obj, int time, int results, String filter, Integer[] errors)
  {
    //call lower constructor
    this(obj, time, results, filter, errors, true);
  }

  public NNFLSearchObject(NNFLWrapper obj)
  {
    // Defaults: no limits, a null filter (sent as ""), no extra accepted error codes, and session
    // options permitted.
    this(obj, 0, 0, null, null);
  }

  /**
   * This method defines an array of entry names (commonname) which should not
   * be shown in the results even though they might be part of the result set.
   * 
   * @param unwanted List of unwantedEntries (by commonname) to skip.
   */
  public void setUnwantedEntries(String[] unwanted)
  {
    // A null or empty array turns filtering off. Names are compared case-insensitively with the
    // first common name value of each entry.
    m_ignoreEntries = unwanted;
  } // setUnwantedEntries

  /**
   * This value is only read by the overloads that take no explicit limits, so it has no effect on
   * calls that pass maxTime.
   */
  public void setMaxTime(int val)
  {
    m_maxTime = val;
  }

  public void setMaxResults(int val)
  {
    m_maxResults = val;
  }

  public void setSearchFilter(String val)
  {
    m_searchFilter = val;
  }

  /**
   * Searches the directory and hands each entry found to the listeners. Users
   * are required to pass all parameters during each usage.
   * 
   * @param ldapSearchString LDAP formatted search string.
   * @param tag User object describing the search and attached to the event.
   * @param baseDN The starting point for searching for entries in the DIT.
   * @param searchType The scope for searching.
   * @param attributeFilter A list of attributes to include in the search.
   * @param userParm A user parameter used to correlate events.
   * @param maxResults The maximum number of results to process.
   * @param maxTime The maximum time this search is allowed to take.
   * @param ignoreErrors Error codes under which the results are still processed.
   * @param binaryFetch Whether to fetch the binary wallet attribute only.
   * @return An nnfl return code, 0 for success or non-zero for failure.
   */
  public int nnflFindEntry(String ldapSearchString, Object tag, String baseDN, int searchType,
      String[] attributeFilter, Object userParm, int maxResults, int maxTime, Integer[] ignoreErrors, boolean binaryFetch)
      throws NNFLSearchObjectException
  {
    // Local declarations.
    int nnflRet = 0; // Assume all is well.

    // Entries found by an earlier search must not be taken as this search's result.
    m_lastEventData = null;

    // The binary path always reads this wallet attribute, whatever the attributeFilter asks for.
    String binAttrName = NNFLConstants.LDAP_ATTRIBUTE_USER_WALLET;

    this.debug("nnflFindEntry: enter..");

    if (m_isConnected == false) {
      // Indicate failure!!
      this.debug("nnflFindEntry: not connected!");
      // A non-zero code here skips option setting, the query and the entry loop, unless the code
      // is one of the ignoreErrors.
      nnflRet = -1;
    }
    else {
      if (m_permitOptions == true) {
        this.debug("nnflFindEntry: attempt options set on session..");
        // Option 3 takes the result limit and option 4 the time limit, as the per-call sets below
        // show. These fixed values stay as the last ones set when the caller passes 0 for a limit.
        nnflRet = m_session.setOptions(3, 100);
        if (nnflRet == 0) {
          this.debug("nnflFindEntry: 0 size option set ok..");

          this.debug("nnflFindEntry: try time option..");
          // This result is not checked here. A failure only shows in nnflRet, which then stops the
          // per-call sets and the query.
          nnflRet = m_session.setOptions(4, 30);
          this.debug("nnflFindEntry: 0 time option set ok..");
        }
        else {
          this.debug("nnflFindEntry: attempt failed!");
        }
      }
      else {
        this.debug("nnflFindEntry: no options set on session..");
      }

      this.debug("nnflFindEntry: ldapSearchString =" + ldapSearchString);
      this.debug("nnflFindEntry: baseDN = " + baseDN);
      this.debug("nnflFindEntry: searchType = " + searchType);

      // Debug output only. A null or empty filter is passed on as an empty array.
      if ((attributeFilter != null) && (attributeFilter.length != 0)) {
        this.debug("nnflFindEntry: attributeFilter =");
        for (int i = 0; i < attributeFilter.length; i++) {
          this.debug("nnflFindEntry:  " + attributeFilter[i]);
        } // for
      } // if
      else {
        this.debug("nnflFindEntry: attributeFilter = null");
      }

      this.debug("nnflFindEntry: maxResults = " + maxResults);
      this.debug("nnflFindEntry: maxTime = " + maxTime);

      // Assuming we have permission to set, we will do the sets.
      if (m_permitOptions == true) {
        // Set a limit of maxResults...
        if (maxResults != 0) {
          // A limit of 0 means no per-call value, not "no limit". The session keeps whatever was
          // set before.
          nnflRet = m_session.setOptions(3, maxResults);
        }
        else {
          this.debug("nnflFindEntry: declined maxResults..");
        }

        // Set a limit of maxTime...
        if (nnflRet == 0) {
          if (maxTime != 0) {
            nnflRet = m_session.setOptions(4, maxTime);
          }
          else {
            this.debug("nnflFindEntry: declined maxTime..");
          }
        }
      } // if we are allowed to m_permitOptions
    } // we are connected try the find

    if (nnflRet == 0) {
      // Map the caller's search type to the session's scope value.
      switch (searchType) {
        // Caller scopes are translated to session values: 1 becomes 0 (base, as
        // getObjectAttributes uses it), 2 becomes 1, and every other value, including 0, becomes
        // 2.
        case 1:
          searchType = 0;
          break;
        case 2:
          searchType = 1;
          break;
        default:
          searchType = 2;
          break;
      } // switch
    } // nnflRet == 0

    // The query runs only if every option call above returned 0.
    if (nnflRet == 0) {
      // Perform the search.
      nnflRet = protectedQueryByFilter(baseDN, searchType, ldapSearchString, attributeFilter, false);
    } // if - nnflRet == 0

    // Define the space to hold a search entry.
    Vector vec = null;
    boolean cleanupRequired = false;

    // Errors listed in ignoreErrors are treated like success: any entries
    // found are still processed.
    if (nnflErrorAllowed(nnflRet, ignoreErrors) == true) {
      cleanupRequired = true;
      // Loop over the entries found.
      while (m_session.getNextEntry() == 0) {
        this.debug("nnflFindEntry: find DN : " + m_session.currDN);

        // Initialize the attribute vector object.
        vec = new Vector();

        if (binaryFetch == true) {
          this.debug("nnflFindEntry: Binary Fetch!");
          // If the entry has no wallet attribute, the event is still fired for an entry with zero
          // attributes.
          if (m_session.getAttrBinValues(binAttrName) == 0) {
            BinaryAttribute binAttr = new BinaryAttribute(binAttrName, m_session.currBinVals);
            vec.addElement(binAttr);
          }
        } // binaryFetch
        else {
          // Reads every attribute of the current entry until the session returns non-zero.
          while (m_session.getAttrValues() == 0) {
            Attribute attr = new Attribute(m_session.currAttr, m_session.currVals);
            vec.addElement(attr);
          } // while...
        }

        // Define space for the search entry.
        NNFLSearchEntry entry = null;

        if (binaryFetch == true) {
          // This repeats the test above, so the array type matches what vec holds. Vector.copyInto
          // throws ArrayStoreException for an element the array cannot store.
          BinaryAttribute[] attrs = new BinaryAttribute[vec.size()];
          vec.copyInto(attrs);

          // Create the searchEntry object.
          entry = new NNFLSearchEntry(m_session.currDN, attrs);
        } // binaryFetch
        else {
          Attribute[] attrs = new Attribute[vec.size()];
          vec.copyInto(attrs);

          // Create the searchEntry object.
          entry = new NNFLSearchEntry(m_session.currDN, attrs);
        }

        // only fire the entry if not unwantedEntry
        if (unwantedEntry(entry) == false) {
          // Inform all of the listeners.
          NNFLEvent evt = new NNFLEvent(entry, userParm);
          evt.setNNFLEventTag(tag);
          // A runtime exception thrown by a listener leaves this method and ends the loop over
          // entries.
          searchFoundEntry(evt);
        }

      } // While... - getNextEntry
    } // if success..

    // Cleanup the result.
    if (cleanupRequired == true) {
      m_session.freeResultMemory();
    } // cleanupRequired

    this.debug("nnflFindEntry: returning [" + nnflRet + "]");

    // Communicate the return code.
    return nnflRet;
  } // nnflFindEntry - full

  /**
   * Searches the directory and hands each entry found to the listeners. Users
   * are required to pass all parameters during each usage.
   * 
   * WARNING: The search data code is for text based retrieveal and cannot fetch
   * binary data into the attribute slots!!
   * 
   * @param ldapSearchString LDAP formatted search string.
   * @param tag User object describing the search and attached to the event.
   * @param baseDN The starting point for searching for entries in the DIT.
   * @param searchType The scope for searching.
   * @param attributeFilter A list of attributes to include in the search.
   * @param userParm A user parameter used to correlate events.
   * @param maxResults The maximum number of results to process.
   * @param maxTime The maximum time this search is allowed to take.
   * @param ignoreErrors Error codes under which the results are still processed.
   * @return An nnfl return code, 0 for success or non-zero for failure.
   */
  public int nnflFindEntry(String ldapSearchString, Object tag, String baseDN, int searchType,
      String[] attributeFilter, Object userParm, int maxResults, int maxTime, Integer[] ignoreErrors)
      throws NNFLSearchObjectException
  {
    // Text retrieval: every attribute is read through getAttrValues.
    return nnflFindEntry(ldapSearchString, tag, baseDN, searchType, attributeFilter, userParm, maxResults, maxTime,
        ignoreErrors, false);
  } // nnflFindEntry - full minus binaryFetch

  /**
   * Same search, but each entry carries only the wallet attribute, as BinaryAttribute values.
   */
  public int nnflFindBinaryEntry(String ldapSearchString, Object tag, String baseDN, int searchType,
      String[] attributeFilter, Object userParm, int maxResults, int maxTime, Integer[] ignoreErrors)
      throws NNFLSearchObjectException
  {
    return nnflFindEntry(ldapSearchString, tag, baseDN, searchType, attributeFilter, userParm, maxResults, maxTime,
        ignoreErrors, true);
  } // nnflFindEntry - full - binary

  //
  // PRIVATE method to return true if the commonname value is in
  // the array of commonname values in m_ignoreEntries
  //
  private boolean unwantedEntry(NNFLSearchEntry e)
  {
    boolean ret = false;
    // With no ignore list, or with an entry that has no common name, the entry is always kept.
    if (m_ignoreEntries != null && m_ignoreEntries.length > 0) {
      int ignoreEntriesLen = m_ignoreEntries.length;

      String entryCommonName = getEntryCommonName(e);

      if (entryCommonName != null) {
        // only look if there is a commonname

        for (int i = 0; i < ignoreEntriesLen; i++) {
          String test = m_ignoreEntries[i];
          // equalsIgnoreCase returns false for a null test, so null elements in the list never
          // match.
          if (entryCommonName.equalsIgnoreCase(test)) {
            // bingo unwantedEntry
            ret = true;
            break; // get outta the for
          }// if
        }// for
      }
    }
    return ret;
  } // unwantedEntry

  //
  // PRIVATE method to extract the "commonname" value (if there is 1)
  // out of a searchentry (if there is one)
  //
  private String getEntryCommonName(NNFLSearchEntry entry)
  {
    String[] cnValues = null;
    String ret = null;
    Attribute[] attrs = entry.getAttributes();

    // The entry's attributes must not be null here.
    int attrCount = attrs.length;

    boolean cnFound = false;
    // The search stops at the first common name attribute, even if it has no values. In that case
    // null is returned.
    for (int j = 0; j < attrCount && cnFound == false; j++) {
      Attribute attr = attrs[j];
      String attrType = attr.getType();
      // look for a commonname
      if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME)) {
        // found cn attr
        cnValues = attr.getValues();
        cnFound = true;
        // stop looking
      }// if
    }// for j

    // Only the first value counts. For cn values {"Admin","root"}, only "Admin" is compared
    // against the ignore list.
    if (cnValues != null && cnValues.length > 0) {
      // take the "0'th" if any are there
      ret = cnValues[0];
    }

    return ret;
  } // getEntryCommonName

  /**
   * The only shown caller always passes false for flag.
   */
  private int protectedQueryByFilter(String baseDN, int searchType, String ldapSearchString, String[] attributeFilter,
      boolean flag)
  {
    // Null strings are passed to the session as "" instead.

    String nBaseDN = getNonNullString(baseDN);
    String nLdapSearchString = getNonNullString(ldapSearchString);

    int attributeFilterLen = 0;
    if (attributeFilter != null) attributeFilterLen = attributeFilter.length;
    // A null attributeFilter becomes a zero-length array, and each null element becomes "".
    String[] nAttributeFilter = new String[attributeFilterLen];

    for (int j = 0; j < attributeFilterLen; j++) {
      String val = getNonNullString(attributeFilter[j]);
      nAttributeFilter[j] = val;
    }

    return m_session.queryByFilter(nBaseDN, searchType, nLdapSearchString, nAttributeFilter, flag);
  } // protectedQueryByFilter

  //
  // PRIVATE method to return the input string if no null,
  // else returns ""
  //
  private String getNonNullString(String val)
  {
    String ret = "";
    if (val != null) ret = val;
    return ret;
  }// getNonNullString

  //
  // PRIVATE method to determine if err is in the list of
  // ok errors passed in by the caller.
  //
  private boolean nnflErrorAllowed(int err, Integer[] errors)
  {
    // A return code of 0 is accepted even when errors is null or empty.
    boolean ret = false;
    if (err == 0) {
      // always allow 0 return codes
      ret = true;
    }
    else if (errors != null && errors.length > 0) {
      int errorsLen = errors.length;
      for (int i = 0; i < errorsLen; i++) {
        // Unboxing a null element throws NullPointerException, so errors must hold no nulls.
        int oneError = errors[i];
        if (oneError == err) {
          ret = true;
          break;
        }
      } // for
    }

    return ret;
  } // nnflErrorAllowed

  public int nnflFindEntry(String ldapSearchString, Object tag, String baseDN, int searchType,
      String[] attributeFilter, Object userParm, int maxResults, int maxTime) throws NNFLSearchObjectException
  {
    // With null ignoreErrors, only a return code of 0 lets the found entries be delivered.
    this.debug("nnflFindEntry: pass on call with null IgnoreErrors..");
    return nnflFindEntry(ldapSearchString, tag, baseDN, searchType, attributeFilter, userParm, maxResults, maxTime,
        null);
  } // nnflFindEntry

  public int nnflFindBinaryEntry(String ldapSearchString, Object tag, String baseDN, int searchType,
      String[] attributeFilter, Object userParm, int maxResults, int maxTime) throws NNFLSearchObjectException
  {
    // With null ignoreErrors, only a return code of 0 lets the found entries be delivered.
    return nnflFindBinaryEntry(ldapSearchString, tag, baseDN, searchType, attributeFilter, userParm, maxResults,
        maxTime, null);
  } // nnflFindEntry

  /**
   * Searches the directory using the search filter, limits and ok errors
   * configured for this object.
   * 
   * @param tag User object describing the search and attached to the event.
   * @param baseDN The starting point for searching for entries in the DIT.
   * @param searchType The scope for searching.
   * @param attributeFilter A list of attributes to include in the search.
   * @param userParm A user parameter used to correlate events.
   * @return An nnfl return code, 0 for success or non-zero for failure.
   */
  public int nnflFindEntry(Object tag, String baseDN, int searchType, String[] attributeFilter, Object userParm)
      throws NNFLSearchObjectException
  {
    // Uses the configured filter, limits and accepted codes. With the one-argument constructor
    // these are null, 0, 0 and null.
    return nnflFindEntry(m_searchFilter, tag, baseDN, searchType, attributeFilter, userParm, m_maxResults, m_maxTime,
        m_okErrors);
  } // nnflFindEntry - see comments above.

  /**
   * This method performs the same services as the preceeding (fewer args version)
   * only it allows the construction of the full ldap search string.
   * 
   * @param ldapSearchString LDAP formatted search string.
   * @param tag User object describing the search and attached to the event.
   * @param baseDN The starting point for searching for entries in the DIT.
   * @param searchType The scope for searching.
   * @param attributeFilter A list of attributes to include in the search.
   * @param userParm A user parameter used to correlate events.
   * @return An nnfl return code, 0 for success or non-zero for failure.
   */
  public int nnflFindEntry(String ldapSearchString, Object tag, String baseDN, int searchType,
      String[] attributeFilter, Object userParm) throws NNFLSearchObjectException
  {
    // Only the filter comes from the caller. Limits and accepted error codes come from the
    // object's fields.
    return nnflFindEntry(ldapSearchString, tag, baseDN, searchType, attributeFilter, userParm, m_maxResults, m_maxTime,
        m_okErrors);
  } // nnflFindEntry.

  /**
   * This method is used to find a particular entry with the given distinguished
   * name string.
   * 
   * @param objectDN The distinguished name to search for.
   * @return The attributes of the entry found, or null if none was found.
   */
  public Attribute[] getObjectAttributes(String objectDN) throws NNFLSearchObjectException
  {
    return getObjectAttributes(objectDN, null);
  } // getObjectAttributes

  /**
   * This method is used to find a particular entry with the given distinguished
   * name string. This method also allows for exclusion from the result set of
   * attributes which have value equal or equivalent to the passed value
   * excludeAttrVal.
   * 
   * @param objectDN The distinguished name to search for.
   * @param excludeAttrVal Exclude this value from the result set.
   * @return The attributes of the entry found, or null if none was found.
   */
  public Attribute[] getObjectAttributes(String objectDN, String excludeAttrVal) throws NNFLSearchObjectException
  {
    int nnflRet = -1;
    Attribute[] attrs = null;
    this.debug("getObjectAttributes: enter for " + objectDN);

    // objectClass=* matches any entry, and base scope limits the search to objectDN itself, so at
    // most one entry is delivered.
    String ldapSearchString = "(objectClass=*)";
    int searchType = 1; // scope=base
    String searchDescriptor = new String("");

    this.debug("getObjectAttributes: try an nnlfFindEntry on: " + objectDN);

    try {
      // Passing 0 for both limits leaves the session's existing limits in place. No error codes
      // other than 0 are accepted.
      nnflRet = nnflFindEntry(ldapSearchString, // ldapSearchString
          searchDescriptor, // tag passed through
                            // to the event
          objectDN, // dn to search on and fetch
          searchType, // search scope
          null, // get all attributes
          null, // local user parameter not used
          0, // maxResults
          0);
    }
    catch (NNFLSearchObjectException e_nnfl) {
      this.debug("pass on exception: " + e_nnfl.toString());
      e_nnfl.printStackTrace();
      throw e_nnfl;
    }

    this.debug("getObjectAttributes: returned: " + nnflRet);

    // Any other return code is turned into an exception below, with the code as its hint.
    if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS) {
      // The entry found is the one last handed to the listeners.
      if (m_lastEventData instanceof NNFLEvent) {
        NNFLEvent eventData = (NNFLEvent) m_lastEventData;

        NNFLSearchEntry searchEntry = eventData.getSearchEntry();

        if (searchEntry != null) {
          this.debug("getObjectAttributes: found for [" + searchEntry.getName() + "]..");
          // The one-argument overload passes null for excludeAttrVal.
          attrs = searchEntry.getAttributes(excludeAttrVal);
        }
        else {
          this.debug("getObjectAttributes: null searchEntry!");
        }
      }
      else {
        this.debug("getObjectAttributes: bad event data type!");
      }
    }
    else {
      this.debug("getObjectAttributes: throwing for " + nnflRet);
      throw new NNFLSearchObjectException("getObjectAttributes", nnflRet);
    } // else

    return attrs;
  } // getObjectAttributes(String)

  /**
   * This method is used to find a particular entry with the given distinguished
   * name string and fetch its binary attributes.
   * 
   * @param objectDN The distinguished name to search for.
   * @param binaryAttributeName is the expected binary attrname.
   * @return The binary attributes of the entry found, or null if none was found.
   */
  public BinaryAttribute[] getObjectBinaryAttributes(String objectDN, String binaryAttributeName)
      throws NNFLSearchObjectException
  {
    int nnflRet = -1;
    BinaryAttribute[] attrs = null;

    String ldapSearchString = "(objectClass=*)";
    int searchType = 1; // scope=base

    String searchDescriptor = new String("");
    try {
      // The search fetches only the wallet attribute named by NNFLConstants.
      nnflRet = nnflFindBinaryEntry(ldapSearchString, searchDescriptor, objectDN, searchType, null, null, 0, 0);
    }
    catch (NNFLSearchObjectException e_nnfl) {
      this.debug("pass on exception: " + e_nnfl.toString());
      e_nnfl.printStackTrace();
      throw e_nnfl;
    }

    if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS) {
      // The entry found is the one last handed to the listeners.
      if (m_lastEventData instanceof NNFLEvent) {
        NNFLEvent eventData = (NNFLEvent) m_lastEventData;

        NNFLSearchEntry searchEntry = eventData.getSearchEntry();

        if (searchEntry != null) {
          this.debug("getObjectAttributes: found for [" + searchEntry.getName() + "]..");
          attrs = searchEntry.getBinaryAttributes();
        }
      }
    }
    else {
      // The code from the search becomes m_hint of the thrown exception.
      throw new NNFLSearchObjectException("getObjectAttributes", nnflRet);
    } // else

    return attrs;
  } // getObjectBinaryAttributes(String)

  // ---------------------------------------------------------------------------
  // Listener registration. These methods provide the means for clients to
  // register listeners and be notified of the entries found by the searches.
  // ---------------------------------------------------------------------------

  // This method provides an endpoint for each discovered entry from the result
  // set for any search - it is responsible for informing the listeners.
  private void searchFoundEntry(NNFLEvent obj)
  {
    // Hand this entry off to the listeners.
    addData(obj);

  } // end of searchFoundEntry

  public void addNNFLSearchObjectEventListener(NNFLSearchObjectEventListener l)
  {
    m_listenerManager.addListener(l);
  }

  public void removeNNFLSearchObjectEventListener(NNFLSearchObjectEventListener l)
  {
    m_listenerManager.removeListener(l);
  }

  /**
   * Records the event data as the last one processed and passes it to every
   * registered listener.
   */
  public void addData(Object eventData)
  {
    // Setup the event objects.
    if (eventData != null) {
      // This is stored before the listeners are called, so it is set even if a listener throws. A
      // null argument leaves the previous value unchanged.
      m_lastEventData = eventData;

      // Every listener receives the same event object, with this search object as its source.
      NNFLSearchObjectEvent event = new NNFLSearchObjectEvent(this, eventData);

      Enumeration e = m_listenerManager.getListeners();
      NNFLSearchObjectEventListener listener = null;

      if (e != null) {
        while (e.hasMoreElements()) {
          listener = (NNFLSearchObjectEventListener) (e.nextElement());
          listener.addData(event);
        } // while...
      } // if..
      else {
        this.debug("addData: no listeners..");
      }
    } // if
    else {
      this.debug("addData: empty eventObject!");
    }
  } // addData

  // ---------------------------------------------------------------------------
  // Helper routine to handle debug messages.
  // ---------------------------------------------------------------------------
  private void debug(String s)
  {
    // Every message carries the class prefix. The m_debug flag is not consulted.
    AdminTRACE.out("NNFLSearchObject: " + s);
  }

} // end of class NNFLSearchObject
