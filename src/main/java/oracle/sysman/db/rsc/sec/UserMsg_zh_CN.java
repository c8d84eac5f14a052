/*
 * Holds the Simplified Chinese texts for the same user-administration screens, keyed by the shared
 * message keys. The ResourceBundle lookup chooses this class for the zh_CN locale by its suffix
 * and reads the pairs from getContents. A lookup by key then returns the Chinese text or falls
 * through to any attached parent bundle.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Rows are String key and text pairs, and the key set mirrors the other locale classes so every
 * lookup resolves in each language.
 */
public class UserMsg_zh_CN extends ListResourceBundle
{
  /**
   * Hands back the shared static array directly; ListResourceBundle turns it into its key map on
   * lookup.
   */
  public Object[][] getContents()
  {
    // Texts with {0} or {1}, such as MOD_MSG and EXPIRE_MOD_MSG, are MessageFormat patterns that
    // need one argument per numbered slot.
    return contents;
  }

  /**
   * Message texts
   */
  static final Object[][] contents =
  {
    {"USER", "用户"},
    {"CREATE_USER", "创建用户"},
    {"EDIT_USER", "编辑用户: {0}"},
    {"AUTHENTICATION","验证"},
    {"PASSWORD","口令"},
    {"EXTERNAL","外部"},
    {"GLOBAL","全局"},
    {"ENTER_PASSWORD","输入口令"},
    {"CONFIRM_PASSWORD","确认口令"},
    {"DEFAULTTABLESPACE","默认表空间"},
    {"DEFAULTTABLESPACE_ERROR","请选择默认表空间"},
    {"TEMPORARYTABLESPACE","临时表空间"},
    {"PROFILE","概要文件"},
    {"EXTERNAL_MSG", "如果选择“外部”, 则由操作系统, 网络或其它外部源向角色授权。"},
    {"GLOBAL_MSG", "如果选择“全局”, 则由某一企业目录服务向角色全局授权。"},

    {"ADD_OBJ_PRIV_MSG", "选择要添加权限的对象的类别"},
    {"TABLESPACE_COLUMN_INDEX", "表空间"},
    {"QUOTASIZE_COLUMN_INDEX", "限额"},
    {"VALUE_COLUMN_INDEX", "值"},
    {"UNITS_COLUMN_INDEX", "单位"},
    {"NONE", "无"},
    {"UNLIMITED", "无限制"},
    {"VALUE", "值"},
    {"KBYTES", "KB"},
    {"MBYTES", "MB"},
    {"OEM_QUOTA_TITLE","Oracle Enterprise Manager - 限额"},
    {"QUOTA_TITLE", "限额"},
    {"QUOTA_HEADER", "限额"},
    {"QUOTA_TAB","限额"},
    {"PROXY_TAB","代理用户"},
    {"PROXYFOR_TAB","所代理用户"},
    {"PROXY_TITLE", "代理用户"},
    {"NOT_SAME_ERROR", "口令和确认口令应该相同"},
    {"BLANK_PASSWD_ERROR", "口令不能为空"},
    {"CONFIRMATION_TITLE", "确认"},
    {"EXPIRE_PASSWORD_NOW", "口令即刻失效"},
    {"LOCKED","锁定"},
    {"UNLOCKED","未锁定"},
    {"USERS_WHO_CAN_PROXY","可代理此用户的用户"},
    {"WHO_THIS_USER_CAN_PROXY","此用户可代理的用户"},
    {"AVAILABLE_USERS","可用用户"},
    {"PROXY_USERS","代理用户"},
    {"USERS_PROXIED_FOR","所代理用户为"},
    {"TABLESPACE_SYSTEM_ASSIGNED",""},
    {"TABLESPACE_SELECT",""},

    {"PASSWORD_STATUS","口令状态"},
    {"X500NAME","X.500 唯一判别名"},
    {"BLANK_DNAME_ERROR","唯一判别名不能为空"},
    {"EXPIREINFO","输入一个口令并加以确认, 以使该口令不失效"},
    {"MOD_MSG","用户 {0} 已成功成为 {1}"},
    {"SELUSERS","选择用户"},
    {"REMOVE","移去"},
    {"QUOTAUNLIMITED","已授予资源角色或无限制的表空间系统权限"},
    {"EXPIRE_MOD_MSG", "已成功使用户 {0} 的口令失效"},
    {"CONFIRM_CASCADE_DELETE", "用户 {0} 仍拥有对象。是否确定要使用 CASCADE 选项将用户 {1} 连同对象一起移去?"}

  };

}
