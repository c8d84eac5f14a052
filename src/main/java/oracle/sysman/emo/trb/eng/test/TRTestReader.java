package oracle.sysman.emo.trb.eng.test;

import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.cmu.CMUtilClientInputException;
import oracle.sysman.emo.cmu.CMUtilIntKOrMDiffValue;
import oracle.sysman.emo.cmu.CMUtilIntUnlimDiffValue;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.eng.TREngLOBColumn;
import oracle.sysman.emo.trb.eng.TREngObject;
import oracle.sysman.emo.trb.eng.TREngObjectReorg;
import oracle.sysman.emo.trb.eng.TREngPartition;
import oracle.sysman.emo.trb.eng.TREngSessionParameter;
import oracle.sysman.emo.trb.eng.TREngStorage;
import oracle.sysman.emo.trb.eng.TREngSubpartition;
import oracle.sysman.emo.trb.eng.TREngTablespaceReorg;
import oracle.sysman.emo.trb.eng.TREngTurboReorg;

/**
 * TRTestReader is responsible for reading and parsing a test script
 * for the TRTestHarness tool. It is completely hardwired to the 
 * specified syntax for test scripts.
 *
 */
public class TRTestReader
{
   // Set value to be returned by various integer peekers 
   // if no argument was specified
   private static int               NO_INT_ARGUMENT = -999;

   // A reference to the controlling test harness
   private TRTestHarness            m_harness       = null;

   // The input file being processed
   private LineNumberReader         m_lineReader    = null;

   // The database access object we'll use
   private TRDBAccess               m_DBAccess      = null;

   // The name of the reorg operation pulled from the front of the file
   private String                   m_reorgName;


   // The remaining fields are used in parsing input lines and words.

   // The current line being interpreted (if any)
   private String                   m_currentLine   = null;

   // Reserved for a peeked-at token
   private String                   m_peekToken     = null;

   // The current parse position in the line we're interpreting
   private int                      m_charPos;

   // The start position of the last token read
   private int                      m_tokenStart;

   /**
    * Creates an instance of this class.
    *
    * @param harness A reference to the controlling test harness
    * @param fileReader A FileReader on the input file
    * @param dba The database access object we'll use
    */
   public TRTestReader(TRTestHarness harness, FileReader fileReader, TRDBAccess dba)
   {
      m_harness    = harness;
      // All reads of the file go through this LineNumberReader, which is what lets error reports
      // give the script line number.
      m_lineReader = new LineNumberReader(fileReader);
      m_DBAccess   = dba;
   }

   /**
    * Parses a test script and returns the resulting test object.
    *
    * @return Test object parsed from input file
    *
    * @exception IOException Error reading input file
    * @exception CMUtilAssertionException In jumbled test harness
    * @exception CMUtilClientInputException In malformed test script
    */
   TREngTurboReorg readTest()
         throws IOException, CMUtilAssertionException,
                CMUtilClientInputException
   {
      // The current line being processed
      String               line   = null;

      // The current word on that line
      String               word   = null;

      // The reorg job we're building
      TREngTurboReorg      tr     = null;
      try
      {
         // Start off by getting the object-name out of the test file
         nextLine();
         // Only the first two words are fixed. The test name after them is optional and is
         // upper-cased unless quoted.
         String firstVerb = nextWord();
         if (   (!firstVerb.equals("DEFINE") && !firstVerb.equals("BEGIN"))
             || !nextWord().equals("REORG"))
            throw new CMUtilClientInputException("First line must be: { DEFINE | BEGIN } REORG [test-name]"); 
         // m_reorgName stays null when the first line carries no name.
         m_reorgName = optionalString();
         checkEOL();

         nextLine();
         String testType = null;
         // The assignment inside the condition runs only after TYPE matched, so testType is
         // non-null once this check passes.
         if (   !nextWord().equals("TYPE")
             || (!(testType = nextWord()).equals("TABLESPACE") && !testType.equals("OBJECT")))
            throw new CMUtilClientInputException("Second line must be: TYPE { TABLESPACE | OBJECT }"); 
         checkEOL();

         if (testType.equals("TABLESPACE"))
         {
            TREngTablespaceReorg tsr = 
                  new TREngTablespaceReorg(
                        m_DBAccess, 
                        Locale.getDefault(),
                        m_harness.getDBName(), 
                        m_harness.getDBUser());
            buildTablespaceReorg(tsr);
            tr = tsr;
         }
         else
         {
            TREngObjectReorg or = 
                  new TREngObjectReorg(
                        m_DBAccess, 
                        Locale.getDefault(),
                        m_harness.getDBName(), 
                        m_harness.getDBUser());
            buildObjectReorg(or);
            tr = or;
         }
      }
      catch (CMUtilClientInputException clientEx)
      {
         // Only script errors get this report, showing the LineNumberReader count, which is the
         // number of the last line read, and the line text, before being rethrown. I/O and
         // assertion errors pass through without it.
         System.out.println("Error in test file: "
               + clientEx.getMessage());
         System.out.println("  at line " + m_lineReader.getLineNumber()
               + ":");
         System.out.println(m_currentLine);

         throw clientEx;
      }
      return tr;
   }

   /**
    * Returns the name of the reorg job read from the input file.
    *
    * @return The name of the reorg operation pulled from the input file.
    */
   public String getReorgName()
   {
      // Null when the first line named no test.
      return m_reorgName;
   }

   /**
    * Parses the rest of the input stream as containing a tablespace
    * reorg specification.
    *
    * @param tsr The tablespace reorg object we're building
    *
    * @exception CMUtilClientInputException In malformed test script
    * @exception IOException Error reading input file
    * @exception CMUtilAssertionException In jumbled test harness
    */
   private void buildTablespaceReorg(TREngTablespaceReorg tsr)
      throws CMUtilClientInputException, IOException,
             CMUtilAssertionException
   {
      nextLine();
      String next = nextWord();
      // A tablespace script allows only BEGIN OPTIONS at this point, so OPTIONS is required
      // outright. An object script has to peek instead.
      if (next.equals("BEGIN"))
      {
         requiredKeyword("OPTIONS");
         checkEOL();

         // Now parse each of the options of the reorg call
         // themselves
         boolean moreOptions = true;

         do
         {
            nextLine();
            String optOrEnd = nextWord();

            if (optOrEnd.equals("END"))
            {
               requiredKeyword("OPTIONS");
               checkEOL();
               moreOptions = false;
            }

            else if (optOrEnd.equals("LOCAL_MGMT"))
            {
               tsr.setLocalExtentManagement();
               checkEOL();
            }

            else if (optOrEnd.equals("EXTENT_MGMT"))
            {
               String mgmtType = nextWord();
               checkEOL();

               // Extent management codes: AUTOALLOCATE is 1 and UNIFORM is 2.
               if (mgmtType.equals("AUTOALLOCATE"))
                  tsr.setLocalExtentManagementType(1);
               else if (mgmtType.equals("UNIFORM"))
                  tsr.setLocalExtentManagementType(2);
               else
                  throw new CMUtilClientInputException("Unexpected extent management type: " + mgmtType);
            }

            else if (optOrEnd.equals("SEGMENT_MGMT"))
            {
               String mgmtType = nextWord();
               checkEOL();

               // Segment management codes run the other way from the extent codes: MANUAL is 1 and
               // AUTO is 2.
               if (mgmtType.equals("AUTO"))
                  tsr.setSegmentManagementType(2);
               else if (mgmtType.equals("MANUAL"))
                  tsr.setSegmentManagementType(1);
               else
                  throw new CMUtilClientInputException("Unexpected segment management type: " + mgmtType);
            }

            else if (optOrEnd.equals("UNIFORM_EXTENT_SIZE"))
            {
               tsr.setUniformExtentSize(getInteger());
               checkEOL();
            }

            else if (optOrEnd.equals("UNIFORM_EXTENT_UNIT"))
            {
               String unit = nextWord();
               checkEOL();

               // Unit codes B 1, K 2, M 3 are the same scale codes getScaledInteger produces.
               if (unit.equals("B"))
                  tsr.setUniformExtentUnit(1);
               else if (unit.equals("K"))
                  tsr.setUniformExtentUnit(2);
               else if (unit.equals("M"))
                  tsr.setUniformExtentUnit(3);
               else
                  throw new CMUtilClientInputException("Expected unit B, K or M, got: " + unit);
            }

            else if (optOrEnd.equals("RENAME_TABLESPACE"))
            {
               checkEOL();
               tsr.setUseRenameTablespace(true);
            }

            else if (!setCommonOption(optOrEnd, tsr))
            {
               throw new CMUtilClientInputException("Unrecognized tablespace reorg option: " + optOrEnd);
            }

         }
         while (moreOptions);

         nextLine();
         next = nextWord();
      }

      // The next line is expected to specify the target tablespace.
      if (next.equals("TABLESPACE"))
      {
         String targetTS = nextWord();
         checkEOL();
         tsr.setTargetTablespace(targetTS);
      }
      else
      {
         throw new CMUtilClientInputException("Expected TABLESPACE specification");
      }

      // The last line of the file should be an "END REORG" keyword
      // pair. The name of the reorg may optionally follow on the
      // END REORG line. If not present, getting NULL after the END
      // keyword will be fine. But if present, it must match the
      // harness's test name, or there's an inconsistency.
      nextLine();
      if (   !nextWord().equals("END")
          || !nextWord().equals("REORG"))
         throw new CMUtilClientInputException("Last line must be: END REORG [test-name]"); 
      // The closing name is optional. When given, it is compared case-sensitively with the
      // harness's test name after upper-casing, so an unquoted name matches only an upper-case
      // test name.
      String testName = nextWord(false);
      if (   (testName != null)
          && !testName.equals(m_harness.getTestName()))
         throw new CMUtilClientInputException("Test name at end of script must match name at beginning (if supplied)"); 
   }

   /**
    * Parses the rest of the input stream as containing an object
    * reorg specification.
    *
    * @param or The object reorg object we're building
    *
    * @exception CMUtilClientInputException In malformed test script
    * @exception IOException Error reading input file
    * @exception CMUtilAssertionException In jumbled test harness
    */
   private void buildObjectReorg(TREngObjectReorg or)
      throws CMUtilClientInputException, IOException,
             CMUtilAssertionException
   {
      nextLine();
      String next = nextWord();
      // A peek, not a read, because object blocks also start with BEGIN. When the second word is
      // not OPTIONS, next still holds BEGIN and the block loop below takes over. A line holding
      // only BEGIN fails in peekWord.
      if (   next.equals("BEGIN")
          && (peekWord().equals("OPTIONS")))
      {
         nextWord();
         checkEOL();

         // Now parse each of the options of the reorg call
         // themselves
         boolean moreOptions = true;

         do
         {
            nextLine();
            String optOrEnd = nextWord();

            if (optOrEnd.equals("END"))
            {
               requiredKeyword("OPTIONS");
               checkEOL();
               moreOptions = false;
            }

            else if (optOrEnd.equals("BEGIN"))
            {
               // A peek, so that for anything other than the two storage blocks setCommonOption
               // can read SESSION_PARAMETERS itself. Any other word there fails inside its
               // requiredKeyword call with that call's message.
               String beginWhat = peekWord();
               if (beginWhat.equals("TABLE_STORAGE"))
               {
                  nextWord();
                  checkEOL();
                  or.setTableStorage(getStorageBlock(beginWhat));
               }
               else if (beginWhat.equals("INDEX_STORAGE"))
               {
                  nextWord();
                  checkEOL();
                  or.setIndexStorage(getStorageBlock(beginWhat));
               }
               else if (!setCommonOption(optOrEnd, or))
               {
                  throw new CMUtilClientInputException("Unrecognized object reorg option: BEGIN " + beginWhat);
               }
            }

            else if (!setCommonOption(optOrEnd, or))
            {
               throw new CMUtilClientInputException("Unrecognized object reorg option: " + optOrEnd);
            }

         }
         while (moreOptions);

         nextLine();
         next = nextWord();
      }

      // The following blocks each specify a reorg object,
      // terminated by END REORG.
      boolean               moreBlocks          = true;
      // Zero blocks are accepted, so END REORG directly after the options yields an empty list.
      Vector                reorgObjects        = new Vector();
      do
      {
         // Each block parser reads through its own END line, so the loop fetches a fresh line for
         // the next BEGIN or END.
         if (next.equals("BEGIN"))
         {
            String blockType = nextWord();
            String objSchema = nextWord(); 
            String objName   = nextWord(); 

            if (blockType.equals("TABLE"))
            {
               reorgObjects.addElement(getTableBlock(objSchema, objName));
            }
            else if (blockType.equals("INDEX"))
            {
               reorgObjects.addElement(getIndexBlock(objSchema, objName));
            }
            else if (blockType.equals("CLUSTER"))
            {
               reorgObjects.addElement(getClusterBlock(objSchema, objName));
            }
            else
            {
               throw new CMUtilClientInputException("Expected { TABLE | INDEX | CLUSTER }, got: " + blockType);
            }

            nextLine();
            next = nextWord();
         }
         else if (next.equals("END"))
         {
            requiredKeyword("REORG");
            // Same optional-name rule as for tablespace scripts: unquoted names are compared in
            // upper case.
            String testName = nextWord(false);
            if (   (testName != null)
                && !testName.equals(m_harness.getTestName()))
               throw new CMUtilClientInputException("Test name at end of script must match name at beginning (if supplied)");
            moreBlocks = false;
         }
         else
         {
            throw new CMUtilClientInputException("Expected { BEGIN | END REORG }, got: " + next);
         }
      }
      while (moreBlocks);

      // After END REORG only blank or comment lines may remain; any other line fails the check
      // below.
      or.setReorgObjects(reorgObjects);

      // Make sure there isn't any excess junk appended
      // to the end of the file
      if (nextLine(/*complainIfNoMore*/false) != null)
         throw new CMUtilClientInputException("Excess line(s) found after end of test script");
   }

   /**
    * Sets options common to tablespace and object reorg calls from
    * the input stream.
    *
    * @param optionName The name of the option to set
    * @param tr The reorg object (tablespace or object) to set the
    *           option on
    *
    * @return true if we recognized the option and set it, false
    *         otherwise
    *
    * @exception CMUtilClientInputException In malformed test script
    * @exception IOException Error reading input file
    * @exception CMUtilAssertionException In jumbled test harness
    */
   boolean setCommonOption(String optionName, TREngTurboReorg tr)
      throws CMUtilClientInputException, IOException,
             CMUtilAssertionException
   {
      if (optionName.equals("SCRATCH_TS"))
      {
         tr.setScratchTablespace(nextWord());
         checkEOL();
         return true;
      }
      else if (optionName.equals("ONLINE"))
      {
         tr.setOnlineReorganization(true);
         // Any word after ONLINE other than ROWID is rejected by optionalKeyword. When nothing
         // follows, the line is already used up, so the end-of-line check is needed only after
         // ROWID.
         if (optionalKeyword("ROWID"))
         {
            tr.setOnlineRowidMethod(true);
            checkEOL();
         }
         return true;
      }
      else if (optionName.equals("PARALLEL"))
      {
         tr.setParallelExecution(true);

         // Parse optional degree of parallelism
         int pDegree = optionalInteger();
         // The end-of-line check runs only after a degree was read. Without one, the line has no
         // more words.
         if (pDegree != NO_INT_ARGUMENT)
         {
            tr.setParallelDegree(pDegree);
            checkEOL();
         }
         return true;
      }
      else if (optionName.equals("NOLOGGING"))
      {
         // NOLOGGING must be written as "NOLOGGING INDEX", and the flag is set only after INDEX is
         // seen.
         requiredKeyword("INDEX");
         tr.setNologging(true);
         checkEOL();
         return true;
      }
      else if (optionName.equals("NO_FAILURE_PREDICTION"))
      {
         tr.setFailurePrediction(false);
         checkEOL();
         return true;
      }
      else if (optionName.equals("NO_COMMIT_INTERVAL"))
      {
         // This has the same effect as COMMIT_INTERVAL 0.
         tr.setCommitInterval(0);
         checkEOL();
         return true;
      }
      else if (optionName.equals("COMMIT_INTERVAL"))
      {
         tr.setCommitInterval(getInteger());
         checkEOL();
         return true;
      }
      else if (optionName.equals("REGEN_STATS"))
      {
         tr.setRegenerateCBOStats(true);
         String regenStatsType = nextWord();
         if (regenStatsType.equals("COMPUTE"))
         {
            // Sample size codes: COMPUTE is stored as -2 and DEFAULT as -1. Any other value must
            // be an integer and is stored as given.
            tr.setCBOStatsSampleSize(-2);
            checkEOL();
         }
         else if (regenStatsType.equals("SAMPLE_SIZE"))
         {
            String sValue = nextWord();
            checkEOL();
            if (sValue.equals("DEFAULT"))
            {
               tr.setCBOStatsSampleSize(-1);
            }
            else
            {
               // Must be an integer value
               int intValue = parseInteger(sValue);
               tr.setCBOStatsSampleSize(intValue);
            }
         }
         else
         {
            throw new CMUtilClientInputException("Unexpected regen_stats type: " + regenStatsType);
         }
         return true;
      }
      else if (optionName.equals("BEGIN"))
      {
         // The caller has already consumed BEGIN. This branch reads every line through END
         // SESSION_PARAMETERS and leaves the reader on that END line.
         requiredKeyword("SESSION_PARAMETERS");

         // Now parse each of the session parameters
         // themselves
         boolean        moreParameters  = true;
         Vector         params          = new Vector();

         do
         {
            nextLine();
            String nameOrEnd = nextWord();

            if (nameOrEnd.equals("END"))
            {
               requiredKeyword("SESSION_PARAMETERS");
               checkEOL();
               moreParameters = false;
            }

            else
            {
               // Otherwise, take it to be a parameter name, and parse
               // the type and the value
               String pType = nextWord();
               // Each parameter line is "name type value". The name and a STRING value are
               // upper-cased unless quoted, so MYPARAM STRING abc stores ABC.
               String pValue = nextWord();

               checkEOL();

               TREngSessionParameter sp = null;
               if (pType.equals("INTEGER"))
               {
                  int intValue = parseInteger(pValue);
                  sp = new TREngSessionParameter(nameOrEnd, intValue);
               }
               else if (pType.equals("STRING"))
               {
                  sp = new TREngSessionParameter(nameOrEnd, pValue);
               }
               else if (pType.equals("BOOLEAN"))
               {
                  // Must be either TRUE or FALSE
                  boolean b;
                  if (pValue.equals("TRUE"))
                     b = true;
                  else if (pValue.equals("FALSE"))
                     b = false;
                  else
                     throw new CMUtilClientInputException("Expected { TRUE | FALSE }, got: " + pValue);
                  sp = new TREngSessionParameter(nameOrEnd, b);
               }
               else
               {
                  throw new CMUtilClientInputException("Expected { INTEGER | STRING | BOOLEAN }, got: " + pType);
               }

               params.addElement(sp);
            }

         }
         while (moreParameters);

         tr.setSessionParameters(params);

         return true;
      }
      // Returning false lets each caller report the option as unrecognized in its own wording.
      return false;
   }

   /**
    * Parses the storage block pointed to by the input file pointer
    * and returns the resulting TREngStorage object.
    *
    * @param blockType The name of the block type
    *
    * @return The new storage object
    *
    * @exception CMUtilClientInputException In malformed test script
    * @exception IOException Error reading input file
    * @exception CMUtilAssertionException In jumbled test harness
    */
   private TREngStorage getStorageBlock(String blockType)
      throws CMUtilClientInputException, CMUtilAssertionException, 
             IOException
   {
      TREngStorage       storage     = new TREngStorage();
      boolean            moreItems   = true;
      do
      {
         // Parse the next line to see what we're working with
         nextLine();

         String itemType = nextWord();

         // blockType is the word that followed BEGIN (STORAGE, TABLE_STORAGE or INDEX_STORAGE), so
         // each storage block must close with END plus that same word.
         if      (itemType.equals("END"))                       { requiredKeyword(blockType); moreItems = false; }

         else if (itemType.equals("TABLESPACE"))                { storage.setTablespace(nextWord()); }

         else if (itemType.equals("EXTENT_PARAMETERS_FROM"))    throw new CMUtilClientInputException("EXTENT_PARAMETERS_FROM not currently supported"); 

         else if (itemType.equals("INITIAL"))                   { storage.setInitialExtent(getScaledInteger()); }
         else if (itemType.equals("NEXT"))                      { storage.setNextExtent(getScaledInteger()); }
         else if (itemType.equals("PCTINCREASE"))               { storage.setPercentIncrease(getInteger()); }
         else if (itemType.equals("MINEXTENTS"))                { storage.setMinExtents(getInteger()); }
         else if (itemType.equals("MAXEXTENTS"))                { storage.setMaxExtents(getIntegerOrUnlimited()); }

         else if (itemType.equals("FREELISTS"))                 { storage.setFreelists(getInteger()); }
         else if (itemType.equals("FREELIST_GROUPS"))           { storage.setFreelistGroups(getInteger()); }
         else if (itemType.equals("PCTFREE"))                   { storage.setPercentFree(getInteger()); }
         else if (itemType.equals("PCTUSED"))                   { storage.setPercentUsed(getInteger()); }
         else if (itemType.equals("INITRANS"))                  { storage.setIniTrans(getInteger()); }
         else if (itemType.equals("MAXTRANS"))                  { storage.setMaxTrans(getInteger()); }

         else if (itemType.equals("COMPRESSION_PREFIX_LENGTH")) { storage.setCompressionPrefixLength(getInteger()); }

         else if (itemType.equals("PCTTHRESHOLD"))              { storage.setPercentThreshold(getInteger()); }
         else if (itemType.equals("INCLUDING_COLUMN"))          { storage.setIncludingColumn(nextWord()); }

         else if (itemType.equals("CHUNK"))                     { storage.setChunk(getInteger()); }
         else if (itemType.equals("PCTVERSION"))                { storage.setPercentVersion(getInteger()); }
         else if (itemType.equals("SIZE"))                      { storage.setSize(getScaledInteger()); }

         else if (itemType.equals("NO"))                        { setNegateableStorageItem(storage, nextWord(), false); }
         else                                                   { setNegateableStorageItem(storage, itemType,   true); }

         // Every item line, including the END line, must end right after its value.
         checkEOL();
      }
      while (moreItems);

      return storage;
   }

   /**
    * Sets the specified negateable storage item on the storage object.
    * 
    * @param storage The storage object to set the property on
    * @param itemType The name of the property
    * @param value The value to set the property to
    *
    * @exception CMUtilClientInputException In malformed test script
    */
   private void setNegateableStorageItem(TREngStorage storage, String itemType, boolean value)
      throws CMUtilClientInputException
   {
      // Only these two flags can be negated. "NO X" passes false and a bare "X" passes true, so
      // any unknown storage keyword is reported from here.
      if (itemType.equals("COMPRESSION_ENABLED"))
         storage.setCompressionEnabled(value);
      else if (itemType.equals("STORE_IN_ROW"))
         storage.setStoreInRow(value);
      else
         throw new CMUtilClientInputException("Unrecognized storage option: " + itemType);
   }

   /**
    * Parses the table block pointed to by the input file pointer
    * and returns the resulting TREngObject object.
    *
    * @param schema Schema of the table
    * @param name Name of the table
    *
    * @return The new table object
    *
    * @exception CMUtilClientInputException In malformed test script
    * @exception IOException Error reading input file
    * @exception CMUtilAssertionException In jumbled test harness
    */
   private TREngObject getTableBlock(String schema, String name)
      throws CMUtilClientInputException, CMUtilAssertionException, 
             IOException
   {
      // 13 is the table object type
      TREngObject permTO       = new TREngObject(13, schema, name);
      boolean         moreElements = true;
      do
      {
         // Parse the next line to see what we're working with
         nextLine();
         String elementType = nextWord();

         if (elementType.equals("END"))
         {
            requiredKeyword("TABLE");
            moreElements = false;
         }

         else if (elementType.equals("BEGIN"))
         {
            String beginWhat = nextWord();

            if (beginWhat.equals("STORAGE"))
            {
               checkEOL();
               permTO.setStorage(getStorageBlock(beginWhat));
            }

            else if (beginWhat.equals("PARTITION"))
            {
               // See if we already have a partition of the specified name
               String partName = nextWord();
               checkEOL();
               // The partition comes from findPartition on the table object, while subpartitions
               // inside it are always created fresh per block.
               TREngPartition part = permTO.findPartition(partName, true);
               fillInPartition(part);
            }

            else if (beginWhat.equals("LOB_COLUMN"))
            {
               // See if we already have a LOB column of the specified name
               String lobName = nextWord();
               checkEOL();
               TREngLOBColumn lc = permTO.findLOBColumn(lobName, true);
               fillInLOBColumn(lc);
            }

            else if (beginWhat.equals("OVERFLOW_SEGMENT"))
            {
               checkEOL();
               fillInOverflowSegment(permTO);
               permTO.setReorganizeOverflow(true);
            }

            else
            {
               throw new CMUtilClientInputException("Expected { STORAGE | PARTITION | LOB_COLUMN | OVERFLOW_SEGMENT }, got: " + beginWhat);
            }
         }

         else
         {
            throw new CMUtilClientInputException("Expected { END TABLE | BEGIN block-type }, got: " + elementType);
         }
      }
      while (moreElements);

      return permTO;
   }

   /**
    * Parses the index block pointed to by the input file pointer
    * and returns the resulting TREngObject object.
    *
    * @param schema Schema of the index
    * @param name Name of the index
    *
    * @return The new index object
    *
    * @exception CMUtilClientInputException In malformed test script
    * @exception IOException Error reading input file
    * @exception CMUtilAssertionException In jumbled test harness
    */
   private TREngObject getIndexBlock(String schema, String name)
      throws CMUtilClientInputException, CMUtilAssertionException, 
             IOException
   {
      // 4 is the index object type
      TREngObject permTO       = new TREngObject(4, schema, name);
      boolean         moreElements = true;
      do
      {
         // Parse the next line to see what we're working with
         nextLine();
         String elementType = nextWord();

         if (elementType.equals("END"))
         {
            requiredKeyword("INDEX");
            moreElements = false;
         }

         else if (elementType.equals("BEGIN"))
         {
            String beginWhat = nextWord();

            if (beginWhat.equals("STORAGE"))
            {
               checkEOL();
               permTO.setStorage(getStorageBlock(beginWhat));
            }

            else if (beginWhat.equals("PARTITION"))
            {
               // See if we already have a partition of the specified name
               String partName = nextWord();
               checkEOL();
               TREngPartition part = permTO.findPartition(partName, true);
               fillInPartition(part);
            }

            else
            {
               throw new CMUtilClientInputException("Expected { STORAGE | PARTITION }, got: " + beginWhat);
            }
         }

         else
         {
            throw new CMUtilClientInputException("Expected { END INDEX | BEGIN block-type }, got: " + elementType);
         }
      }
      while (moreElements);

      return permTO;
   }

   /**
    * Parses the cluster block pointed to by the input file pointer
    * and returns the resulting TREngObject object.
    *
    * @param schema Schema of the cluster
    * @param name Name of the cluster
    *
    * @return The new cluster object
    *
    * @exception CMUtilClientInputException In malformed test script
    * @exception IOException Error reading input file
    * @exception CMUtilAssertionException In jumbled test harness
    */
   private TREngObject getClusterBlock(String schema, String name)
      throws CMUtilClientInputException, CMUtilAssertionException, 
             IOException
   {
      // 0 is the cluster object type
      TREngObject permTO = new TREngObject(0, schema, name);

      nextLine();
      String next = nextWord();

      // Storage is optional and may appear at most once, and then only END CLUSTER is accepted.
      // The fillIn methods below follow the same one-storage-block rule for their own END keyword.
      if (next.equals("BEGIN"))
      {
         requiredKeyword("STORAGE");
         checkEOL();
         permTO.setStorage(getStorageBlock("STORAGE"));
         nextLine();
         next = nextWord();
      }

      if (next.equals("END"))
      {
         requiredKeyword("CLUSTER");
         checkEOL();
      }
      else
      {
         throw new CMUtilClientInputException("Expected BEGIN STORAGE or END CLUSTER, got: " + next);
      }

      return permTO;
   }

   /**
    * Parses the partition description pointed to by the input file 
    * pointer into the specified TREngPartition object.
    *
    * @param part The partition object to fill in from the input tape
    *
    * @exception CMUtilClientInputException In malformed test script
    * @exception IOException Error reading input file
    * @exception CMUtilAssertionException In jumbled test harness
    */
   private void fillInPartition(TREngPartition part)
      throws CMUtilClientInputException, CMUtilAssertionException, 
             IOException
   {
      boolean               moreElements = true;
      do 
      {
         // Parse the next line to see what we're working with
         nextLine();
         String elementType = nextWord();

         if (elementType.equals("END"))
         {
            requiredKeyword("PARTITION");
            moreElements = false;
         }

         else if (elementType.equals("BEGIN"))
         {
            String beginWhat = nextWord();

            if (beginWhat.equals("STORAGE"))
            {
               checkEOL();
               part.setStorage(getStorageBlock(beginWhat));
            }

            else if (beginWhat.equals("LOB_COLUMN"))
            {
               String lobName = nextWord();
               checkEOL();
               // Inside a partition, each LOB_COLUMN block builds a new column object and adds it.
               // At table level the column is obtained through findLOBColumn instead.
               TREngLOBColumn lc = new TREngLOBColumn(lobName);
               fillInLOBColumn(lc);
               part.addLOBColumn(lc);
            }

            else if (beginWhat.equals("SUBPARTITION"))
            {
               String spName = nextWord();
               checkEOL();
               TREngSubpartition sp = new TREngSubpartition(spName);
               fillInSubpartition(sp);
               part.addSubpartition(sp);
            }

            else if (beginWhat.equals("OVERFLOW_SEGMENT"))
            {
               fillInPartitionOverflowSegment(part);
               part.setReorganizeOverflow(true);
            }

            else
            {
               throw new CMUtilClientInputException("Expected { STORAGE | LOB_COLUMN | SUBPARTITION | OVERFLOW_SEGMENT }, got: " + beginWhat);
            }
         }

         else
         {
            throw new CMUtilClientInputException("Expected { END PARTITION | BEGIN block-type }, got: " + elementType);
         }
      }
      while (moreElements);
   }

   /**
    * Parses the LOB column description pointed to by the input file
    * pointer into the specified TREngLOBColumn object.
    *
    * @param lc The LOB column object to fill in from the input tape
    *
    * @exception CMUtilClientInputException In malformed test script
    * @exception IOException Error reading input file
    * @exception CMUtilAssertionException In jumbled test harness
    */
   private void fillInLOBColumn(TREngLOBColumn lc)
      throws CMUtilClientInputException, CMUtilAssertionException,
             IOException
   {
      nextLine();
      String next = nextWord();
      if (next.equals("BEGIN"))
      {
         requiredKeyword("STORAGE");
         checkEOL();
         lc.setStorage(getStorageBlock("STORAGE"));
         nextLine();
         next = nextWord();
      }

      if (next.equals("END"))
      {
         requiredKeyword("LOB_COLUMN");
         checkEOL();
      }
      else
      {
         throw new CMUtilClientInputException("Expected BEGIN STORAGE or END LOB_COLUMN, got: " + next);
      }
   }

   /**
    * Parses the overflow segment description pointed to by the
    * input pointer into the specified TREngObject object.
    *
    * @param permTO The object (table) to fill in from the input tape
    *
    * @exception CMUtilClientInputException In malformed test script
    * @exception IOException Error reading input file
    * @exception CMUtilAssertionException In jumbled test harness
    */
   private void fillInOverflowSegment(TREngObject permTO)
      throws CMUtilClientInputException, CMUtilAssertionException, 
             IOException
   {
      nextLine();
      String next = nextWord();
      if (next.equals("BEGIN"))
      {
         requiredKeyword("STORAGE");
         checkEOL();
         permTO.setOverflowStorage(getStorageBlock("STORAGE"));
         nextLine();
         next = nextWord();
      }

      if (next.equals("END"))
      {
         requiredKeyword("OVERFLOW_SEGMENT");
         checkEOL();
      }
      else
      {
         throw new CMUtilClientInputException("Expected BEGIN STORAGE or END OVERFLOW_SEGMENT, got: " + next);
      }
   }

   /**
    * Parses the overflow storage description pointed to by the 
    * input file pointer into the specified TREngPartition object.
    *
    * @param part The partition object to fill in from the input tape
    *
    * @exception CMUtilClientInputException In malformed test script
    * @exception IOException Error reading input file
    * @exception CMUtilAssertionException In jumbled test harness
    */
   private void fillInPartitionOverflowSegment(TREngPartition part)
      throws CMUtilClientInputException, CMUtilAssertionException, 
             IOException
   {
      nextLine();
      String next = nextWord();

      if (next.equals("BEGIN"))
      {
         requiredKeyword("STORAGE");
         checkEOL();
         part.setOverflowStorage(getStorageBlock("STORAGE"));
         nextLine();
         next = nextWord();
      }

      if (next.equals("END"))
      {
         requiredKeyword("OVERFLOW_SEGMENT");
         checkEOL();
      }
      else
      {
         throw new CMUtilClientInputException("Expected BEGIN STORAGE or END OVERFLOW_SEGMENT, got: " + next);
      }
   }

   /**
    * Parses the subpartition description pointed to by the input file 
    * pointer into the specified TREngSubpartition object.
    *
    * @param sp The subpartition object to fill in from the input tape
    *
    * @exception CMUtilClientInputException In malformed test script
    * @exception IOException Error reading input file
    * @exception CMUtilAssertionException In jumbled test harness
    */
   private void fillInSubpartition(TREngSubpartition sp)
      throws CMUtilClientInputException, CMUtilAssertionException, 
             IOException
   {
      nextLine();
      String next = nextWord();

      if (next.equals("BEGIN"))
      {
         requiredKeyword("STORAGE");
         checkEOL();
         sp.setStorage(getStorageBlock("STORAGE"));
         nextLine();
         next = nextWord();
      }

      if (next.equals("END"))
      {
         requiredKeyword("SUBPARTITION");
         checkEOL();
      }
      else
      {
         throw new CMUtilClientInputException("Expected BEGIN STORAGE or END SUBPARTITION, got: " + next);
      }
   }

   /**
    * Attempts to parse the specified string as an integer, and returns 
    * the resulting int if successful.
    *
    * @param value String representation of some raw integer
    *
    * @return The parsed integer value
    *
    * @exception CMUtilClientInputException Raw input reasonable?
    * @exception IOException Error reading input file
    */
   private int parseInteger(String value)
      throws CMUtilClientInputException, IOException
   {
      try
      {
         // Words outside the int range fail here just like non-numeric ones, and both are reported
         // as script errors.
         int intV = Integer.parseInt(value);
         return intV;
      }
      catch (NumberFormatException nfEx)
      {
         throw new CMUtilClientInputException("Expected integer, got: " + value);
      }
   }

   /**
    * Attempts to parse the next word in the input stream as an
    * integer, and returns the resulting int if successful.
    *
    * @return Integer representation of the current word
    *
    * @exception CMUtilClientInputException Raw input reasonable?
    * @exception IOException Error reading input file
    */
   private int getInteger()
      throws CMUtilClientInputException, IOException
   {
      return parseInteger(nextWord());
   }

   /**
    * If there is an optional integer next in the input, its value
    * is returned. Otherwise, NO_INT_ARGUMENT is returned.
    *
    * @return Optional integer value
    *
    * @exception CMUtilClientInputException Raw input reasonable?
    * @exception IOException Error reading input file
    */
   private int optionalInteger()
      throws CMUtilClientInputException, IOException
   {
      // A missing word and a leading comment both count as absent. A word that is present must
      // parse as an integer or the script is rejected. An explicit value of -999 reads the same as
      // no value.
      if (peekWord(/*complainIfNoMore*/false) != null)
         return getInteger();
      return NO_INT_ARGUMENT;
   }

   /**
    * Retrieves an optional string value from the test script.
    *
    * @return Optional string value, or null if not present
    *
    * @exception CMUtilClientInputException Raw input reasonable?
    * @exception IOException Error reading input file
    */
   private String optionalString()
      throws CMUtilClientInputException, IOException
   {
      return nextWord(/*complainIfNoMore*/false, /*consumeWord*/true);
   }

   /**
    * Looks for an optional keyword value, matching the value specified 
    * in the input stream.
    *
    * @param keyword The keyword to look for
    *
    * @return true if a keyword was found, false otherwise
    *
    * @exception CMUtilClientInputException Raw input match the keyword
    * @exception IOException Error reading the input file
    */
   private boolean optionalKeyword(String keyword)
      throws CMUtilClientInputException, IOException
   {
      boolean keywordFound = false;
      String value = nextWord(/*complainIfNoMore*/false);
      if (value != null)
      {
         // A word that is present but different is an error, not an absent keyword.
         if (!value.equals(keyword))
            throw new CMUtilClientInputException("Expected " + keyword + " keyword, got: " + value);
         keywordFound = true;
      }
      return keywordFound;
   }

   /**
    * Looks for a required keyword value, matching the value specified 
    * in the input stream.
    *
    * @param keyword The keyword to look for
    *
    * @exception CMUtilClientInputException Raw input match the keyword?
    * @exception IOException Error reading the input file
    */
   private void requiredKeyword(String keyword)
      throws CMUtilClientInputException, IOException
   {
      String value = nextWord(/*complainIfNoMore*/false);
      if (value != null)
      {
         if (!value.equals(keyword))
            throw new CMUtilClientInputException("Expected " + keyword + " keyword, got: " + value);
         return;
      }
      // Reached only when nothing but whitespace or a comment remains on the line.
      throw new CMUtilClientInputException("Required keyword " + keyword + " missing");
   }

   /**
    * Attempts to parse the next word in the input stream as an
    * integer or as an integer followed by a scaling unit.
    *
    * @return CMUtilIntKOrMDiffValue object representing the
    *         current raw integer value
    *
    * @exception CMUtilClientInputException Raw input reasonable?
    * @exception CMUtilAssertionException In jumbled test harness
    * @exception IOException Error reading input file
    */
   private CMUtilIntKOrMDiffValue getScaledInteger()
      throws CMUtilClientInputException, CMUtilAssertionException, 
             IOException
   {
      int                      val;                 // The integer value of the definition
      int                      scale       = 1;     // 1 = bytes, 2 = K, 3 = M
      String                   s           = nextWord();

      int                      unitPos     = -1;
      // A unit letter counts only after at least one other character (index > 0), and K is tried
      // before M. "64K" gives 64 with scale 2 and "1M" gives 1 with scale 3. "K" alone finds no
      // unit and then fails as a non-integer.
      if ((unitPos = s.lastIndexOf('K')) > 0)
         scale = 2;
      else if ((unitPos = s.lastIndexOf('M')) > 0)
         scale = 3;

      val = (unitPos == -1) ? parseInteger(s) : parseInteger(s.substring(0, unitPos));

      // A separate unit word, as in "64 K", is looked for only when the number had no suffix. Any
      // word there other than K or M is rejected, apart from a comment. With no unit the value
      // stays in bytes (scale 1), the same scale codes used for UNIFORM_EXTENT_UNIT.
      if (unitPos == -1)
      {
         // If no unit was supplied on the word we parsed, see if 
         // the next word supplied the scale
         String unit = nextWord(/*complainIfNoMore*/false);
         if (unit != null)
         {
            if (unit.equals("K"))
               scale = 2;
            else if (unit.equals("M"))
               scale = 3;
            else
               throw new CMUtilClientInputException("Expected scaled integer unit K or M, got: " + unit);
         }
      }

      CMUtilIntKOrMDiffValue dv = new CMUtilIntKOrMDiffValue(val, scale);

      return dv;
   }

   /**
    * Attempts to parse the next word in the input stream as an
    * integer or the keyword "unlimited".
    *
    * @return CMUtilIntUnlimDiffValue object representing the
    *         current raw integer value or "unlimited".
    *
    * @exception CMUtilClientInputException Raw input reasonable?
    * @exception CMUtilAssertionException In jumbled test harness
    * @exception IOException Error reading input file
    */
   private CMUtilIntUnlimDiffValue getIntegerOrUnlimited()
      throws CMUtilClientInputException, CMUtilAssertionException, 
             IOException
   {
      String value     = nextWord();
      int       iVal      = 0;
      boolean   unlimited = false;

      // We expect either an integer or the string "UNLIMITED"
      if (value.equals("UNLIMITED"))
      {
         // Words are upper-cased before this comparison, so "unlimited" in the script also
         // matches.
         unlimited = true;
      }
      else
      {
         try
         {
            iVal = Integer.parseInt(value);
         }
         catch (NumberFormatException nfEx)
         {
            throw new CMUtilClientInputException("Expected integer or UNLIMITED, got: " + value);
         }
      }

      // For UNLIMITED the stored integer is 0, and only the unlimited flag sets it apart from a
      // real 0.
      CMUtilIntUnlimDiffValue dv = new CMUtilIntUnlimDiffValue(iVal);
      if (unlimited)
         dv.setUnlimited();

      return dv;
   }

   /**
    * Advances to the next line in the input file, resetting the input
    * parsing pointer to the start of the line.
    *
    * @return The line found
    *
    * @exception CMUtilClientInputException No more lines
    * @exception IOException Error reading input file
    */
   private String nextLine()
      throws CMUtilClientInputException, IOException
   {
      return nextLine(/*complainIfNoMore*/true);
   }

   /**
    * Advances to the next line in the input file, resetting the input
    * parsing pointer to the start of the line.
    *
    * @param complainIfNoMore Throw exception if no more lines
    *
    * @return The line found (null if no other is found)
    *
    * @exception CMUtilClientInputException No more lines
    * @exception IOException Error reading input file
    */
   private String nextLine(boolean complainIfNoMore)
      throws CMUtilClientInputException, IOException
   {
      boolean foundLine = false;

      // Burn through blank and comment lines
      boolean eol = false;
      do
      {
         String line = m_lineReader.readLine();
         if (line != null)
         {
            String trimmedLine = line.trim();
            // Empty lines and lines whose first non-blank text is "--" are skipped whole. The
            // stored line keeps its leading whitespace, which getNextToken skips.
            if (!trimmedLine.equals("") && !trimmedLine.startsWith("--"))
            {
               m_currentLine = line;
               // -1 because getNextToken increments before testing a character, so the first read
               // lands on index 0.
               m_charPos     = -1;
               foundLine     = true;
            }
         }
         else
         {
            eol = true;
         }  
      }
      while ((!foundLine) && !eol);

      if (!foundLine)
      {
         // Past the end of input the current line is null, so every later word read returns null.
         // readTest's error report then prints "null" as the offending line.
         m_currentLine = null;
         if (complainIfNoMore)
            throw new CMUtilClientInputException("nextLine() found no more lines");
      }

      // Null is returned only when complainIfNoMore is false and no further non-comment line
      // exists.
      return m_currentLine;
   }

   /**
    * Retrieves the next word from the input stream, positioning the
    * stream just past it. Comment tokens are ignored, up to the end
    * of the line.
    *
    * @return The word found
    *
    * @exception CMUtilClientInputException Raw input reasonable?
    * @exception IOException Error reading input file
    */
   private String nextWord()
      throws CMUtilClientInputException, IOException
   {
      return nextWord(/*complainIfNoMore*/true);
   }

   /**
    * Retrieves the next word from the input stream, or null if there
    * is none, positioning the stream just past it. Comment tokens 
    * are ignored, up to the end of the line.
    *
    * @param complainIfNoMore Throw exception if no more words
    *
    * @return The word found
    *
    * @exception CMUtilClientInputException Raw input reasonable?
    * @exception IOException Error reading input file
    */
   private String nextWord(boolean complainIfNoMore)
      throws CMUtilClientInputException, IOException
   {
      return nextWord(complainIfNoMore, /*consumeWord*/true);
   }

   /**
    * Retrieves the next word from the input stream, or null if there
    * is none, optionally positioning the stream just past the token.
    * Comment tokens are ignored, up to the end of the line.
    *
    * @param complainIfNoMore Throw exception if no more words
    * @param consumeWord Remove word from input stream
    *
    * @return The word found
    *
    * @exception CMUtilClientInputException Raw input reasonable?
    * @exception IOException Error reading input file
    */
   private String nextWord(boolean complainIfNoMore, boolean consumeWord)
      throws CMUtilClientInputException, IOException
   {
      String nextWord = null;
      String nextToken = getNextToken(consumeWord);
      // A token beginning with "--" reads as no word, so checkEOL and the optional readers treat a
      // trailing comment as end of line. The comment is only recognised when whitespace separates
      // it from the word before; "64K--x" is a single token.
      if ((nextToken != null) && !nextToken.startsWith("--"))
      {
         // Quoted words keep their case. Every other word is upper-cased, so keywords match
         // whatever case the script uses, and unquoted names, string values and test names come
         // back in upper case.
         if (nextToken.startsWith("\""))
            nextWord = getCurrentQuotedString(consumeWord);
         else
            nextWord = nextToken.toUpperCase();
      }

      if (complainIfNoMore && (nextWord == null))
         throw new CMUtilClientInputException("nextWord() found no more words");

      return nextWord;
   }

   /**
    * Returns the next word in the input file without consuming it.
    *
    * @return The next word
    *
    * @exception CMUtilClientInputException No words left
    * @exception IOException Error reading input file
    */
   private String peekWord()
      throws CMUtilClientInputException, IOException
   {
      return peekWord(/*complainIfNoMore*/true);
   }

   /**
    * Returns the next word in the input file without consuming it.
    *
    * @param complainIfNoMore Throw exception if no words left
    *
    * @return The next word (null if none other is found)
    *
    * @exception CMUtilClientInputException Next input reasonable?
    * @exception IOException Error reading input file
    */
   private String peekWord(boolean complainIfNoMore)
      throws CMUtilClientInputException, IOException
   {
      return nextWord(complainIfNoMore, /*consumeWord*/false);
   }

   /**
    * Parses the current line to get the next non-whitespace, non-EOL run 
    * of characters. The "next token" pointer (m_charPos) is advanced
    * to the end of the token.
    *
    * @param consumeToken Advance next-token pointer?
    *
    * @return The character string found (null if none)
    */
   private String getNextToken(boolean consumeToken)
   {
      String nextToken = null;
      if (m_currentLine != null)
      {
         // The scan always pre-increments m_charPos, so on entry it must sit just before the next
         // character to test. That is -1 at the start of a line, the whitespace or end right after
         // the last unquoted token, or the closing quote of a quoted string. Example: for "BEGIN
         // REORG", the first call returns "BEGIN" and leaves m_charPos at 5, the space. The second
         // call steps to 6 and returns "REORG".
         int startPos  = m_charPos;
         int lineLength = m_currentLine.length();

         // Look for a non-white space character
         while (   (++m_charPos < lineLength) 
                && Character.isWhitespace(m_currentLine.charAt(m_charPos)))
         {
            // Nothing
         }
         if (m_charPos < lineLength)
         {
            // Now find the end of the token
            m_tokenStart = m_charPos;
            while (   (++m_charPos < lineLength) 
                   && !Character.isWhitespace(m_currentLine.charAt(m_charPos)))
            {
            }

            nextToken = m_currentLine.substring(m_tokenStart, m_charPos);
         }

         // A peek restores only m_charPos. m_tokenStart still marks the peeked token, and
         // getCurrentQuotedString depends on that when a quoted word is peeked.
         if (!consumeToken)
            m_charPos = startPos;
      }

      return nextToken;
   }

   /**
    * Returns the text of the quoted string that starts at the
    * current token. On entry, it is assumed that the token start
    * position points at the leading quote delimiter.
    *
    * @param consumeString Advance next-token pointer?
    *
    * @return The character string found
    *
    * @exception CMUtilClientInputException Unterminated string?
    */
   private String getCurrentQuotedString(boolean consumeString)
      throws CMUtilClientInputException
   {
      String curQS        = null;
      // The search starts one past the opening quote so that quote is not taken as its own
      // terminator. A quoted string may contain spaces but has no escape, so it can never hold a
      // double quote. Example: in X "a b" Y the token is "a and the word returned is a b.
      int    nextQuotePos = m_currentLine.indexOf('"', m_tokenStart + 1);
      if (nextQuotePos != -1)
      {
         curQS = m_currentLine.substring(m_tokenStart + 1, nextQuotePos);
         // Consuming leaves m_charPos on the closing quote, and the next pre-increment in
         // getNextToken steps past it.
         if (consumeString)
            m_charPos = nextQuotePos;
         return curQS;
      }
      throw new CMUtilClientInputException("Unterminated quoted string");
   }

   /**
    * Verifies that no excess input words remain on the current
    * input line.
    *
    * @exception CMUtilClientInputException EOL?
    * @exception IOException Error reading input file
    */
   private void checkEOL()
      throws CMUtilClientInputException, IOException
   {
      String next = nextWord(/*complainIfNoMore*/false);
      if (next != null)
         throw new CMUtilClientInputException("Found excess input on line: " + next);
   }

   /**
    * Dumps contents of input file and remaining input words to console.
    */
   private void dumpFile()
   {
      String line = null;
      String word = null;
      try
      {
         // This reads the rest of the input, so parsing cannot resume after a dump.
         while ((line = nextLine(/*complainIfNoMore*/false)) != null)
         {
            System.out.println("[" + m_lineReader.getLineNumber() + "]: >" + line + "<");
            int wordNo = 1;
            while ((word = nextWord(/*complainIfNoMore*/false)) != null)
                  System.out.println("  [" + (wordNo++) + "]: >" + word + "<");
         }
      }
      catch (IOException ioEx)
      {
         System.out.println("Caught IOException:");
         ioEx.printStackTrace();
      }
      catch (CMUtilClientInputException clientEx)
      {
         System.out.println("Caught CMUtilClientInputException:");
         clientEx.printStackTrace();
      }
   }

}
