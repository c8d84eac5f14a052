/*
 * Supplies the Korean text for the dialogs of a wizard that creates a standby database from a
 * primary database, as one key-to-message table. Java's resource bundle machinery reads the static
 * table through getContents and answers lookups by key. Keys that are missing here fall back to a
 * parent bundle, which a caller can attach through _setParent. Several messages carry numbered
 * placeholders such as {0}, {1} and {2}, in java.text.MessageFormat pattern syntax, that a caller
 * fills with values at run time.
 */
package oracle.sysman.db.dg.rsc;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * The _ko suffix follows the ResourceBundle naming rule, so getBundle can choose this class when
 * the requested locale's language is Korean. Its base name is the name without the suffix. Every
 * value in the table is a String, so getString works for any key listed here.
 */
public class DGCloneMsg_ko extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this lazily, on the first lookup, and copies the pairs into its own
     * hash table. That table then serves every later getObject and getKeys call, so edits made to
     * the array after that first lookup are not seen.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. Each inner array must hold exactly a
        // String key followed by its value, or building the lookup table fails.
        return contents;
    }

    /**
     * setParent is protected in ResourceBundle, and this public wrapper lets code outside the
     * subclass attach a fallback bundle. After that, a key missing from the table below is looked
     * up in the given parent before getObject throws MissingResourceException.
     */
    public void _setParent(ResourceBundle resourcebundle)
    {
        // Passing null clears the fallback, so unknown keys fail straight away with
        // MissingResourceException.
        super.setParent(resourcebundle);
    }

    static final Object contents[][] = {
        {
            "DELETE_BS_MSG_PROMPT", "대기 데이터베이스를 생성한 후에는 {0} 작업 디렉토리를 삭제하십시오.\u0020\uD544요한 최소 디스크 공간은\u0020{1}\u0020{2}입니다."
        }, {
            "RETAIN_BS_MSG_PROMPT", "대기 데이터베이스를 나중에 생성할 수 있도록\u0020{0}\u0020작업 디렉토리를 보존하십시오.\u0020\uD544요한 최소 디스크 공간은\u0020{1}\u0020{2}입니다."
        }, {
            "SELECT_DESTINATION_INSTRUCTION", "대기 데이터베이스는\u0020Enterprise\u0020Manager에\u0020의해\u0020검색된\u0020모든\u0020Oracle\u0020홈에\u0020생성할\u0020수\u0020있습니다.\u0020기본\u0020호스트의\u0020운영\u0020체제와\u0020일치하는\u0020호스트의\u0020Oracle\u0020홈만\u0020표시됩니다.\n\n대기\u0020데이터베이스를\u0020생성할\u0020Oracle\u0020홈을\u0020선택하십시오."
        }, {
            "LOCATION_INSTRUCTION", "대기\u0020데이터베이스\u0020파일\u0020위치를\u0020선택하십시오.\u0020대기\u0020파일\u0020이름과\u0020위치를\u0020기본\u0020데이터베이스와\u0020동일하게\u0020유지하거나,\u0020파일을\u0020Oracle\u0020OFA(Optimal\u0020Flexible\u0020Architecture)\u0020디렉토리\u0020구조에\u0020배치할\u0020수\u0020있습니다.\u0020어느\u0020옵션을\u0020사용하든\u0020[사용자\u0020정의]\u0020단추를\u0020눌러\u0020파일\u0020위치를\u0020사용자가\u0020정의할\u0020수\u0020있습니다."
        }, {
            "BACKUP_SET_LOCATION_INTRO", "기본\u0020데이터베이스\u0020백업\u0020파일을\u0020대기\u0020호스트에서\u0020액세스할\u0020수\u0020있도록\u0020하는\u0020데\u0020사용할\u0020방법을\u0020선택하십시오."
        }, {
            "OPTIONS_DIFF_HOST_INSTRUCTION", "이\u0020옵션을\u0020사용하려면\u0020기본\u0020호스트에서\u0020복사된\u0020기본\u0020데이터베이스\u0020백업\u0020파일을\u0020저장할\u0020임시\u0020위치가\u0020대기\u0020호스트에\u0020필요합니다.\u0020이\u0020디렉토리는\u0020대기\u0020데이터베이스\u0020생성이\u0020완료된\u0020후에\u0020삭제됩니다."
        }, {
            "OPTIONS_DIFF_HOST_INSTRUCTION2", "이\u0020옵션은\u0020대기\u0020호스트에\u0020임시\u0020작업\u0020디렉토리를\u0020필요로\u0020하지\u0020않습니다.\u0020대기\u0020호스트에서\u0020직접\u0020기본\u0020데이터베이스\u0020백업에\u0020액세스합니다."
        }, {
            "NFS_MOUNT_OPTION", "네트워크\u0020경로명을\u0020사용하여\u0020대기\u0020호스트에서\u0020기본\u0020호스트\u0020작업\u0020디렉토리\u0020위치에\u0020직접\u0020액세스"
        }, {
            "NFS_MOUNT_TIP", "대기\u0020호스트가\u0020기본\u0020호스트\u0020작업\u0020디렉토리\u0020위치에\u0020액세스할\u0020수\u0020있는\u0020네트워크(예:\u0020NFS)\u0020경로명입니다."
        }, {
            "SELECT_ORACLE_HOME_HEADER", "대기\u0020데이터베이스\u0020Oracle\u0020홈"
        }, {
            "SOURCE_DBNAME_PROMPT", "기본\u0020데이터베이스"
        }, {
            "SOURCE_HOSTNAME_PROMPT", "기본\u0020호스트"
        }, {
            "DESTINATION_HOSTNAME_PROMPT", "대기\u0020호스트"
        }, {
            "KEEP_SOURCE_DIR_PROMPT", "기본\u0020데이터베이스와\u0020동일하게\u0020파일\u0020이름\u0020및\u0020위치\u0020유지"
        }, {
            "DESTINATION_SID_PROMPT", "대기\u0020인스턴스\u0020이름"
        }, {
            "DESTINATION_GLOBAL_NAME_PROMPT", "대기\u0020데이터베이스\u0020이름"
        }, {
            "NEW_BACKUP_SET_PROMPT", "기본\u0020데이터베이스의\u0020현재\u0020백업\u0020수행"
        }, {
            "EXISTING_BACKUP_SET_PROMPT", "기본\u0020데이터베이스의\u0020기존\u0020백업\u0020사용"
        }, {
            "OVERVIEW_TITLE", "대기\u0020데이터베이스\u0020생성\u0020개요"
        }, {
            "OPTIONS_SAME_HOST_INSTRUCTION", "기본\u0020데이터베이스와\u0020대기\u0020데이터베이스가\u0020동일한\u0020호스트에\u0020있으므로,\u0020대기\u0020데이터베이스\u0020파일은\u0020Oracle\u0020OFA(Optimal\u0020Flexible\u0020Architecture)\u0020디렉토리\u0020구조에\u0020배치됩니다.\u0020[사용자\u0020정의]\u0020단추를\u0020눌러\u0020파일\u0020위치를\u0020사용자가\u0020정의할\u0020수\u0020있습니다."
        }, {
            "SOURCE_HOST_CREDENTIAL_HEADER", "기본\u0020호스트\u0020인증서"
        }, {
            "DEST_HOST_CREDENTIAL_HEADER", "대기\u0020호스트\u0020인증서"
        }, {
            "SOURCE_HOST_CREDENTIAL_INSTRUCTION", "기본\u0020데이터베이스의\u0020Oracle\u0020서버\u0020설치를\u0020소유하는\u0020사용자의\u0020인증서를\u0020입력하십시오."
        }, {
            "EXIST_BS_HOST_CREDENTIAL_INSTRUCTION", "기존\u0020백업에\u0020액세스할\u0020수\u0020있는\u0020사용자의\u0020인증서를\u0020입력하십시오."
        }, {
            "DEST_HOST_CREDENTIAL_INSTRUCTION", "아래에\u0020선택된\u0020Oracle\u0020홈에\u0020있는\u0020Oracle\u0020설치를\u0020소유하는\u0020사용자의\u0020인증서를\u0020입력하십시오."
        }, {
            "BACKUP_OPTIONS_HEADER", "기본\u0020호스트\u0020작업\u0020디렉토리"
        }, {
            "NEW_BACKUP_SET_INSTRUCTION", "기본\u0020호스트에\u0020기본\u0020데이터베이스\u0020백업\u0020파일을\u0020저장할\u0020작업\u0020디렉토리가\u0020필요합니다.\u0020선택적으로\u0020이\u0020작업\u0020디렉토리를\u0020보존하여\u0020나중에\u0020추가\u0020대기\u0020데이터베이스를\u0020생성하는\u0020데\u0020사용할\u0020수\u0020있습니다.\u0020기본\u0020호스트에\u0020작업\u0020디렉토리\u0020생성\u0020위치를\u0020지정하십시오."
        }, {
            "EXISTING_BACKUP_SET_INSTRUCTION", "이전\u0020대기\u0020데이터베이스\u0020생성\u0020시에\u0020보존한\u0020저장된\u0020작업\u0020디렉토리를\u0020지정하십시오.\u0020이\u0020작업\u0020디렉토리에\u0020있는\u0020백업\u0020파일은\u0020대기\u0020데이터베이스의\u0020Oracle\u0020홈에\u0020전송되어\u0020복원됩니다."
        }, {
            "DATABASE_FILE_LOCATIONS_HEADER", "대기\u0020데이터베이스\u0020파일\u0020위치"
        }, {
            "WARNING_TITLE_TEXT", "대기\u0020데이터베이스\u0020추가:\u0020경고"
        }, {
            "DEST_FILE_OVER_WRITE_SOURCE", "다음\u0020파일은\u0020기본\u0020데이터베이스\u0020파일을\u0020겹쳐\u0020씀:\u0020"
        }, {
            "OVERVIEW_NEW_BS", "대기\u0020데이터베이스\u0020{0}은(는)\u0020생성되어\u0020Data\u0020Guard\u0020구성에\u0020추가됩니다."
        }, {
            "GLOBAL_DB_NAME_PROMPT", "데이터베이스\u0020이름"
        }, {
            "REVIEW_SOURCE_HEADER", "기본\u0020데이터베이스"
        }, {
            "REVIEW_DESTINATION_HEADER", "대기\u0020데이터베이스"
        }, {
            "DATABASE_FILES_HEADER", "대기\u0020데이터베이스\u0020파일\u0020위치"
        }, {
            "SHARE_SOURCE_WORKING_DIR", "기본\u0020작업\u0020디렉토리\u0020공유"
        }, {
            "NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION", "Data\u0020Guard는\u0020대기\u0020호스트의\u0020지정된\u0020디렉토리에\u0020있는\u0020네트워크\u0020구성\u0020파일(listener.ora\u0020및\u0020tnsnames.ora)에\u0020대기\u0020데이터베이스에\u0020대한\u0020구성\u0020정보를\u0020추가합니다."
        }, {
            "DESTINATION_HOSTNAME_PROMPT", "대기\u0020호스트"
        }, {
            "SAME_DIR_PROMPT", "동일한\u0020디렉토리에\u0020모든\u0020파일\u0020넣기"
        }, {
            "CUSTOM_PROMPT", "다른\u0020디렉토리에\u0020파일\u0020넣기"
        }, {
            "DESTINATION_DBNAME_INSTRUCTION_PHYS", "새\u0020대기\u0020데이터베이스에\u0020대한\u0020인스턴스\u0020이름을\u0020제공하십시오."
        }, {
            "NEW_BACKUP_SET_LOCATION_HINT", "하위\u0020디렉토리\u0020{0}은(는)\u0020{1}\u0020호스트의\u0020이\u0020위치에\u0020생성됩니다."
        }, {
            "NEW_BACKUP_SET_DEST_LOCATION_HINT", "하위\u0020디렉토리\u0020{0}은(는)\u0020{1}\u0020호스트의\u0020이\u0020위치에\u0020생성됩니다."
        }, {
            "EXISTING_BACKUP_SET_LOCATION_HINT", "이\u0020디렉토리는\u0020이전\u0020대기\u0020데이터베이스\u0020생성\u0020시에\u0020저장한\u0020백업\u0020파일을\u0020포함합니다."
        }, {
            "BACKUP_SET_LOCATION_HEADER", "백업\u0020파일\u0020액세스"
        }, {
            "TRANSFER_FILE_OPTION", "기본\u0020호스트\u0020작업\u0020디렉토리에서\u0020대기\u0020호스트\u0020작업\u0020디렉토리로\u0020파일\u0020전송"
        }, {
            "SOURCE_BS_LOCATION_LABEL", "기본\u0020작업\u0020디렉토리\u0020위치"
        }, {
            "DEST_BS_LOCATION_LABEL", "대기\u0020호스트\u0020네트워크\u0020경로명"
        }
    };
}
