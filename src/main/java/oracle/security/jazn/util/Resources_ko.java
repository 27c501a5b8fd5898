/*
 * Maps JAZN message keys to Korean message strings, so that ResourceBundle lookups under a Korean
 * locale return translated text. The keys are the String constants of the nested Key interface,
 * and each holds the full English wording of its message. The static contents table pairs each
 * such constant with its translation. ListResourceBundle calls getContents, builds its own lookup
 * map from the pairs on first use, and answers getString or getObject from that map. Callers and
 * this table meet only through the Key constants, so both sides must name the same constant for a
 * lookup to find its text.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

// Korean translation
public class Resources_ko extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this the first time it has to resolve a key and copies every pair
   * into an internal map, so a bundle instance that has already loaded does not see later changes
   * to the rows. Each row must be a two-element array whose first element is a non-null String and
   * whose second is non-null, or building the map fails. If two rows share a key, the later row
   * wins. ResourceBundle.getBundle picks this class for a Korean-language locale because of the
   * _ko suffix on the class name.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, so lookups use the keys and values exactly as written in
    // the rows.
    return contents;
  }

  /**
   * Each row is {Key constant, translated text}. Row order has no effect on lookups because
   * ListResourceBundle hashes the keys. The Korean text is written as Unicode escapes, which the
   * Java compiler turns into characters before parsing, so the source stays plain ASCII whatever
   * the file encoding. A value split over several literals joined with + is a constant expression
   * and becomes one string at compile time. No row here uses Key.OID_VERSION_NOT_FOUND, so a
   * lookup of that key gets nothing from this bundle. ResourceBundle then falls back to the parent
   * bundle, if one is set, or throws MissingResourceException.
   */
  static private final Object[][] contents = {
    {
      Key.GUID_INVALID,
      "\uc9c0\uc815\ub41c GUID(\uc804\uc5ed \uace0\uc720 \uc2dd\ubcc4\uc790)\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."
    },
    {
      Key.INVALID_ARGUMENT,
      "\ubd80\uc801\ud569\ud55c \uc785\ub825 \uc778\uc218\uc785\ub2c8\ub2e4."
    },
    {
      Key.JAZN_INTERNAL_ERROR,
      "JAZN \ub0b4\ubd80 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.JAZNCONTEXT_INIT_FAIL,
      "JAZNContext\ub97c \ucd08\uae30\ud654\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.JAZNCONTEXT_INVALID,
      "JAZNContext\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."
    },
    {
      Key.PROVIDER_INIT_FAIL,
      "\uc81c\uacf5\uc790\ub97c \ucd08\uae30\ud654\ud558\uac70\ub098 \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.PROVIDER_INVALID,
      "\uc81c\uacf5\uc790\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."
    },
    {
      Key.PROVIDER_SPECIFIC_ERR,
      "\uc81c\uacf5\uc790 \ud2b9\uc815 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.POLICY_INIT_FAIL,
      "\uc815\ucc45\uc744 \ucd08\uae30\ud654\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.POLICY_READ_ONLY,
      "\uc815\ucc45\uc740 \uc77d\uae30 \uc804\uc6a9\uc785\ub2c8\ub2e4."
    },
    {
      Key.POLICY_GRANTEE_EXISTS,
      "\uc9c0\uc815\ub41c \ud53c\ubd80\uc5ec\uc790\uac00 \uc2dc\uc2a4\ud15c\uc5d0 \uc788\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.POLICY_GRANTEE_NOT_EXISTS,
      "\uc9c0\uc815\ub41c \ud53c\ubd80\uc5ec\uc790\uac00 \uc2dc\uc2a4\ud15c\uc5d0 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.POLICY_NO_GRANT,
      "\uc9c0\uc815\ub41c \uad8c\ud55c\uc774 \ud53c\ubd80\uc5ec\uc790\uc5d0\uac8c \ubd80\uc5ec\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."
    },
          { Key.POLICY_DUPLICATE_GRANT, "\uc9c0\uc815\ub41c \uad8c\ud55c\uc774 \uc774\ubbf8 \ud53c\ubd80\uc5ec\uc790\uc5d0\uac8c \ubd80\uc5ec\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
    {
      Key.POLICY_REALM_NOT_FOUND,
      "\uc9c0\uc815\ub41c \uc601\uc5ed\uc774 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uc774 \uc601\uc5ed\uc5d0 \ub300\ud55c JAAS \uad8c\ud55c \ubd80\uc5ec\ub97c \uc2e4\ud328\ud569\ub2c8\ub2e4."
    },
    {
      Key.REALM_NO_CREATE_PERM,
      "\ud604\uc7ac \uc0ac\uc6a9\uc790\uc5d0\uac8c \uc601\uc5ed\uc744 \uc0dd\uc131\ud560 \uc218 \uc788\ub294 \uad8c\ud55c\uc774 \ubd80\uc871\ud569\ub2c8\ub2e4."
    },
    {
      Key.REALM_NO_DROP_PERM,
      "\ud604\uc7ac \uc0ac\uc6a9\uc790\uc5d0\uac8c \uc9c0\uc815\ub41c \uc601\uc5ed\uc744 \uc0ad\uc81c\ud560 \uc218 \uc788\ub294 \uad8c\ud55c\uc774 \ubd80\uc871\ud569\ub2c8\ub2e4."
    },
    {
      Key.REALM_NO_MODIFY_DATA,
      "\ud604\uc7ac \uc0ac\uc6a9\uc790\uc5d0\uac8c \uc9c0\uc815\ub41c \uc601\uc5ed\uc758 \uba54\ud0c0 \ub370\uc774\ud130\ub97c \uc218\uc815\ud560 \uc218 \uc788\ub294 \uad8c\ud55c\uc774 \ubd80\uc871\ud569\ub2c8\ub2e4."
    },
    {
      Key.REALM_EXISTS,
      "\uc9c0\uc815\ub41c \uc601\uc5ed\uc774 \uc2dc\uc2a4\ud15c\uc5d0 \uc788\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.REALM_NOT_EXISTS,
      "\uc9c0\uc815\ub41c \uc601\uc5ed\uc774 \uc2dc\uc2a4\ud15c\uc5d0 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.REALM_CREATE_INVALID_ARGUMENT,
      "<name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes>\uc640 \uac19\uc740 \uc785\ub825 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4."
    },
    {
      Key.REALM_CREATE_INVALID_ROLE_MGR,
      "<adminRole>\uc774 \uc81c\uacf5\ub41c \uacbd\uc6b0 \uc785\ub825 \ub9e4\uac1c\ubcc0\uc218 <roleMgrImplClass>\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4."
    },
    {
      Key.REALM_PROP_INVALID_FORMAT,
      "\uc601\uc5ed \ub4f1\ub85d\uc815\ubcf4\ub97c \uc815\uc758\ud558\ub824\uba74 "
      + "''<name>$<value>'' \uc30d\uc758 \ud615\uc2dd\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624."
    },
          { Key.REALM_INVALID_PROPERTY, "\ub2e4\uc74c \uc18d\uc131 \uc9c0\uc815: "},
    {
      Key.REALM_USER_NOT_FOUND,
      "\uc2dc\uc2a4\ud15c\uc740 \uc9c0\uc815\ub41c \uc0ac\uc6a9\uc790 \uac80\uc0c9 \uae30\uc900\uc73c\ub85c "
      + "\uad00\ub9ac \uc0ac\uc6a9\uc790\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.REALM_ROLE_NOT_FOUND,
      "\uc2dc\uc2a4\ud15c\uc740 \uc9c0\uc815\ub41c \ub864 \uac80\uc0c9 \uae30\uc900\uc73c\ub85c "
      + "\uad00\ub9ac \ub864\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.REALM_CREATE_FAILED,
      "\uc2dc\uc2a4\ud15c\uc740 \uc9c0\uc815\ub41c \uc601\uc5ed\uc744 \uc0dd\uc131\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.REALM_ROLE_MGR_NOT_EMPTY,
      "\ub864 \uad00\ub9ac\uc790\uac00 \ube44\uc5b4 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. "
      + "\uba3c\uc800 \ubaa8\ub4e0 \ub864\uc744 \uc0ad\uc81c\ud558\uc2ed\uc2dc\uc624."
    },
    {
      Key.REALM_USER_MGR_NOT_EMPTY,
      "\uc0ac\uc6a9\uc790 \uad00\ub9ac\uc790\uac00 \ube44\uc5b4 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. "
      + "\uba3c\uc800 \ubaa8\ub4e0 \uc0ac\uc6a9\uc790\ub97c \uc0ad\uc81c\ud558\uc2ed\uc2dc\uc624."
    },
    {
      Key.REALM_PERMISSIONS_NOT_EMPTY,
      "\uad8c\ud55c \ud558\uc704 \ud2b8\ub9ac\uac00 \ube44\uc5b4 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. "
      + "\uba3c\uc800 \ubaa8\ub4e0 \uc601\uc5ed \ud2b9\uc815 \uad8c\ud55c \ud56d\ubaa9\uc744 \uc0ad\uc81c\ud558\uc2ed\uc2dc\uc624."
    },
    {
      Key.REALM_GRANTEES_NOT_EMPTY,
      "\ud53c\ubd80\uc5ec\uc790 \ud558\uc704 \ud2b8\ub9ac\uac00 \ube44\uc5b4 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uba3c\uc800 \ubaa8\ub4e0 "
      + "\uc601\uc5ed \ud2b9\uc815 \ud53c\ubd80\uc5ec\uc790 \ud56d\ubaa9\uc744 \uc0ad\uc81c\ud558\uc2ed\uc2dc\uc624."
    },
    {
      Key.REALM_DELETE_FAILED,
      "\uc2dc\uc2a4\ud15c\uc740 \uc9c0\uc815\ub41c \uc601\uc5ed\uc744 \uc0ad\uc81c\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.REALM_GET_FAILED,
      "\uc2dc\uc2a4\ud15c\uc740 \uc9c0\uc815\ub41c \uc601\uc5ed\uc744 \uc77d\uc5b4 \ub4e4\uc77c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.REALM_INIT_FAILED,
      "\uc2dc\uc2a4\ud15c\uc740 \uc9c0\uc815\ub41c \uc601\uc5ed\uc744 \ucd08\uae30\ud654\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.INSUFFICIENT_PRIVILEGES,
      "\uad8c\ud55c \ubd80\uc871 - ldap \uc0ac\uc6a9\uc790\ub294 \uad8c\ud55c\uc774 \ubd80\uc871\ud558\uc5ec "
      + "\uc791\uc5c5\uc744 \uc218\ud589\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.INVALID_CREDENTIALS,
      "\ubd80\uc801\ud569\ud55c \uc778\uc99d\uc11c - \uc2dc\uc2a4\ud15c\uc740 \ub514\ub809\ud1a0\ub9ac \ub610\ub294 \uc774\ub984 \uc9c0\uc815 \uc11c\ube44\uc2a4\uc5d0 "
      + "\uc811\uc18d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.COMMUNICATION_FAILED,
      "\uc2dc\uc2a4\ud15c\uc740 \ub514\ub809\ud1a0\ub9ac \ub610\ub294 \uc774\ub984 \uc9c0\uc815 \uc11c\ube44\uc2a4\uc640 "
      + "\ud1b5\uc2e0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.NO_DEFAULT_REALM,
      "\ub458 \uc774\uc0c1\uc758 \uc601\uc5ed\uc744 \ubc1c\uacac\ud588\uc2b5\ub2c8\ub2e4. \uae30\ubcf8 \uc601\uc5ed\uc744 \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624."
    },
    {
      Key.DEFAULT_REALM_NOT_FOUND,
      "\uc9c0\uc815\ub41c \uae30\ubcf8 \uc601\uc5ed\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.ROLE_MGR_INIT_FAILED,
      "\uc9c0\uc815\ub41c \uc601\uc5ed\uc5d0 \ub300\ud574 \ub864 \uad00\ub9ac\uc790\ub97c \ucd08\uae30\ud654\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.USER_MGR_INIT_FAILED,
      "\uc9c0\uc815\ub41c \uc601\uc5ed\uc5d0 \ub300\ud574 \uc0ac\uc6a9\uc790 \uad00\ub9ac\uc790\ub97c \ucd08\uae30\ud654\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.REALM_SETPROPERTY_FAILED,
      "\uc2dc\uc2a4\ud15c\uc740 \uc9c0\uc815\ub41c \ub4f1\ub85d\uc815\ubcf4\uc758 \ub4f1\ub85d\uc815\ubcf4 \uac12\uc744 \uc124\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.USER_EXISTS,
      "\uc9c0\uc815\ub41c \uc0ac\uc6a9\uc790\uac00 \uc2dc\uc2a4\ud15c\uc5d0 \uc874\uc7ac\ud569\ub2c8\ub2e4."
    },
    {
      Key.USER_NOT_EXISTS,
      "\uc9c0\uc815\ub41c \uc0ac\uc6a9\uc790\uac00 \uc2dc\uc2a4\ud15c\uc5d0 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.USER_GET_FAILED,
      "\uc2dc\uc2a4\ud15c\uc740 \uc9c0\uc815\ub41c \uc0ac\uc6a9\uc790\ub97c \uc77d\uc5b4 \ub4e4\uc77c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.GRANTEES_GET_FAILED,
      "\uc2dc\uc2a4\ud15c\uc740 \uc9c0\uc815\ub41c \ub864\uc5d0 \ub300\ud55c \ud53c\ubd80\uc5ec\uc790\ub97c \uc77d\uc5b4 \ub4e4\uc77c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.USER_DN_NOT_FOUND,
      "\uc2dc\uc2a4\ud15c\uc740 \uc9c0\uc815\ub41c \ub2e4\uc74c "
      + "\uc8fc\uccb4\uc5d0 \ub300\ud55c DN\uc744 "
      + "\ucc3e\uc744 \uc218 \uc5c6\uc74c:"
    },
    {
      Key.ROLE_EXISTS,
      "\uc9c0\uc815\ub41c \ub864\uc774 \uc2dc\uc2a4\ud15c\uc5d0 \uc788\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.ROLE_NOT_EXISTS,
      "\uc9c0\uc815\ub41c \ub864\uc774 \uc601\uc5ed\uc5d0 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.ROLE_NO_CREATE_PERM,
      "\ud604\uc7ac \uc0ac\uc6a9\uc790\uc5d0\uac8c \ub864\uc744 \uc0dd\uc131\ud560 \uc218 \uc788\ub294 "
      + "\uad8c\ud55c\uc774 \ubd80\uc871\ud569\ub2c8\ub2e4."
    },
    {
      Key.ROLE_NO_DROP_PERM,
      "\ud604\uc7ac \uc0ac\uc6a9\uc790\uc5d0\uac8c \uc9c0\uc815\ub41c \ub864\uc744 \uc0ad\uc81c\ud560 \uc218 "
      + "\uc788\ub294 \uad8c\ud55c\uc774 \ubd80\uc871\ud569\ub2c8\ub2e4."
    },
    {
      Key.ROLE_CREATE_FAILED,
      "\uc2dc\uc2a4\ud15c\uc740 \uc9c0\uc815\ub41c \ub864\uc744 \uc0dd\uc131\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.ROLE_DROP_FAILED,
      "\uc2dc\uc2a4\ud15c\uc740 \uc9c0\uc815\ub41c \ub864\uc744 \uc0ad\uc81c\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.ROLE_GRANT_FAILED,
      "\uc2dc\uc2a4\ud15c\uc740 \uc9c0\uc815\ub41c \ub864\uc744 \uc9c0\uc815\ub41c \uc8fc\uccb4\uc5d0\uac8c "
      + "\ubd80\uc5ec\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.ROLE_REVOKE_FAILED,
      "\uc2dc\uc2a4\ud15c\uc740 \uc9c0\uc815\ub41c \uc8fc\uccb4\uc5d0\uc11c \uc9c0\uc815\ub41c \ub864\uc744 \ucde8\uc18c\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
          { Key.ROLE_DUPLICATE_GRANT, "\uc9c0\uc815\ub41c \ub864\uc774 \uc774\ubbf8 \uc9c0\uc815\ub41c \uc8fc\uccb4\uc5d0\uac8c \ubd80\uc5ec\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
    {
      Key.ROLE_GET_GRANTED_FAILED,
      "\uc2dc\uc2a4\ud15c\uc740 \uc9c0\uc815\ub41c \uc8fc\uccb4\uc5d0\uac8c \ubd80\uc5ec\ub41c \ub864\uc744 \uc77d\uc5b4 \ub4e4\uc77c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.ROLE_GET_FAILED,
      "\uc2dc\uc2a4\ud15c\uc740 \uc9c0\uc815\ub41c \ub864\uc744 \uc77d\uc5b4 \ub4e4\uc77c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.NO_REMOTE_USER,
      "\uc2dc\uc2a4\ud15c\uc740 \uc6d0\uaca9 \uc0ac\uc6a9\uc790\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.SUBJECT_DOAS_ERROR,
      "\uc778\uc99d\ub41c ID\ub85c \uc2e4\ud589\ud558\ub294 \uc911 \uc2dc\uc2a4\ud15c\uc5d0 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.SUBSCRIBER_NOT_FOUND,
      "\uc2dc\uc2a4\ud15c\uc740 \uac00\uc785\uc790 \uc815\ubcf4\ub97c \uc77d\uc5b4 \ub4e4\uc77c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
    Key.USER_NOT_FOUND,
    "\uc2dc\uc2a4\ud15c\uc740 \uc0ac\uc6a9\uc790 \uc815\ubcf4\ub97c \uc77d\uc5b4 \ub4e4\uc77c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
  },
    {
      Key.UNEXPECTED_EXCEPTION,
      "\uc608\uc0c1\uce58 \uc54a\uc740 \uc608\uc678 \uc0ac\ud56d - \uacc4\uc18d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.INVALID_LOGIN_CONFIG,
      "\uc0ac\uc6a9\uc790 \uc778\uc99d\uc5d0 \ub300\ud55c \ubd80\uc801\ud569\ud55c \uad6c\uc131\uc785\ub2c8\ub2e4."
    },
    {
      Key.INVALID_USERMANAGER_CONFIG,
      "usermanager \uad6c\uc131\uc774 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."
    },
    {
      Key.FILE_NOT_EXISTS,
      "\uc9c0\uc815\ub41c \ud30c\uc77c\uc774 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.INVALID_COMMAND,
      "\uba85\ub839\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.INVALID_PERMISSION_CLASS,
      "\uad8c\ud55c \ud074\ub798\uc2a4\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.INVALID_PRINCIPAL_CLASS,
      "\uc8fc\uccb4 \ud074\ub798\uc2a4\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.INVALID_APPLICATION_NAME,
      "\uc751\uc6a9 \ud504\ub85c\uadf8\ub7a8 \uc774\ub984\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.INVALID_LOGINMODULE_NAME,
      "\ub85c\uadf8\uc778 \ubaa8\ub4c8 \ud074\ub798\uc2a4\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.UNSUPPORTED_OPERATION,
      "\uc791\uc5c5\uc774 \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.INVALID_REALM_TYPE,
      "\ubd80\uc801\ud569\ud55c \uc601\uc5ed \uc720\ud615\uc774 \uc9c0\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.PASSWORD_EXISTS,
      "\uc774 \uc8fc\uccb4\uc5d0 \ub300\ud55c \uc554\ud638\uac00 \uc874\uc7ac\ud569\ub2c8\ub2e4."
    },
    {
      Key.PASSWORD_NOT_EXISTS,
      "\uc774 \uc8fc\uccb4\uc5d0 \ub300\ud55c \uc554\ud638\uac00 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.SUCCESSFUL_VERIFICATION,
      "\uc0ac\uc6a9\uc790/\uc554\ud638 \uc30d\uc5d0 \ub300\ud55c \uac80\uc99d\uc774 \uc131\uacf5\ud588\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.UNSUCCESSFUL_VERIFICATION,
      "\uc0ac\uc6a9\uc790/\uc554\ud638 \uc30d\uc5d0 \ub300\ud55c \uac80\uc99d\uc774 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.BAD_PASSWORD,
      "\ubd80\uc815\ud655\ud55c \uc554\ud638\uc785\ub2c8\ub2e4."
    },
    {
      Key.INVALID_DIRECTORY,
      "\ud574\ub2f9 \uc694\uc18c \ub610\ub294 \ub514\ub809\ud1a0\ub9ac\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.INVALID_CONFIGURATION,
      "JAZN\uc774 \uc81c\ub300\ub85c \uad6c\uc131\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.OPERATION_DISALLOWED,
      "\uc791\uc5c5\uc774 \ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.NESTED_ROLE_NOT_REVOKED,
      "\uc911\ucca9\ub41c \ub864\uc744 \uc81c\uac70\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.PRINCIPAL_NOT_EXIST,
      "\uc9c0\uc815\ub41c \uc8fc\uc694\uac00 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.PERMISSION_NOT_EXIST,
      "\uc9c0\uc815\ub41c \uad8c\ud55c\uc774 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.LOGINMODULE_NOT_EXIST,
      "\uc9c0\uc815\ub41c \ub85c\uadf8\uc778 \ubaa8\ub4c8\uc774 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.LOGINMODULE_EXISTS,
      "\uc9c0\uc815\ub41c \ub85c\uadf8\uc778 \ubaa8\ub4c8\uc774 \uc2dc\uc2a4\ud15c\uc5d0 "
      + "\uc874\uc7ac\ud569\ub2c8\ub2e4."
    },
    {
      Key.LOGINMODULE_OPTION_NOT_EXIST,
      "\uc9c0\uc815\ub41c \uc635\uc158 \uc774\ub984\uc774 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.LOGINMODULE_OPTION_EXISTS,
      "\ub85c\uadf8\uc778 \ubaa8\ub4c8\uc5d0 \ub300\ud574 \uc9c0\uc815\ub41c \uc635\uc158 \uc774\ub984\uc774 \uc874\uc7ac\ud569\ub2c8\ub2e4."
    },
    {
      Key.INVALID_LOGINMODULE_OPTION_VALUE,
      "\ub85c\uadf8\uc778 \ubaa8\ub4c8 \uc635\uc158 \uac12\uc774 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."
    },
    {
      Key.NO_MAN_PAGE,
      "\ud574\ub2f9 \uba85\ub839\uc5d0 \ub300\ud55c \uc218\ub3d9 \uc785\ub825 \ud56d\ubaa9\uc774 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.ADMINTOOL_GENERIC_ERROR,
      "Admintool \ub0b4\ubd80 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.CLUSTER_UPDATECONFIG_ERROR,
      "\ud074\ub7ec\uc2a4\ud130\uc5d0 \ubcc0\uacbd \uc0ac\ud56d\uc744 \uc804\ub2ec\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.ADMINUSER_NOT_DEACTIVATED,
      "\uad00\ub9ac \uc0ac\uc6a9\uc790\uac00 \uc774\ubbf8 \ud65c\uc131\ud654\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.ADMIN_USER_NOT_FOUND,
      "\uc2dc\uc2a4\ud15c\uc774 \uad00\ub9ac \uc0ac\uc6a9\uc790\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.FAILED_DIR_CONTEXT,
      "JAZN \uad6c\uc131 \uc2e4\ud328: \ub514\ub809\ud1a0\ub9ac \ucee8\ud14d\uc2a4\ud2b8\ub97c \uc124\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.FAILED_JAZN_ENTITY,
      "JAZN \uad6c\uc131 \uc2e4\ud328: \ub514\ub809\ud1a0\ub9ac\uc5d0 JAZN \uc5d4\ud2f0\ud2f0\ub97c \uc0dd\uc131\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.FAILED_CONFIG_FILE,
      "JAZN \uad6c\uc131 \ud234\uc740 \uae30\ubcf8 JAZN \uad6c\uc131 \ud30c\uc77c\uc744 \uc0dd\uc131\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.KERB_INTERNAL_ERROR,
      "\ub0b4\ubd80 \uc11c\ubc84 \uc624\ub958\uc785\ub2c8\ub2e4. \uad00\ub9ac\uc790\uc5d0\uac8c "
      + "\ubb38\uc758\ud558\uc2ed\uc2dc\uc624."
    },
    {
      Key.KERB_BROWSER_NOT_SUPPORTED,
      "\ube0c\ub77c\uc6b0\uc800\uac00 Windows Kerberos "
      + "\uc778\uc99d\uc744 \uc9c0\uc6d0\ud558\uc9c0 \uc54a\uac70\ub098 \uc81c\ub300\ub85c \uad6c\uc131\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. "
      + "\uad00\ub9ac\uc790\uc5d0\uac8c \ubb38\uc758\ud558\uc2ed\uc2dc\uc624."
    },
    {
      Key.KERB_AUTH_FAILED,
      "Windows \uace0\uc720 \uc778\uc99d\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. "
      + "\uad00\ub9ac\uc790\uc5d0\uac8c \ubb38\uc758\ud558\uc2ed\uc2dc\uc624."
    },
    {
      Key.AUTH_INCORRECT_PASSWORD,
      "\uc554\ud638\uac00 \ubd80\uc815\ud655\ud569\ub2c8\ub2e4. \uc0ac\uc6a9\uc790 \uc778\uc99d\uc744 "
      + "\uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.AUTH_FAILURE,
      "\uc0ac\uc6a9\uc790 \uc778\uc99d\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. "
    },
    {
      Key.NO_LDAP_CONN,
      "\uc81c\uacf5\ud55c LDAP \uc0ac\uc6a9\uc790 \uc774\ub984 \ubc0f \uc554\ud638\uac00 \ubd88\uc644\uc804\ud569\ub2c8\ub2e4. "
      + "\uad6c\uc131\uc744 \ud655\uc778\ud558\uc2ed\uc2dc\uc624."
    },
    {
      Key.WRONG_PASSWORD,
      "\uc554\ud638 \ubcc0\uacbd \uc791\uc5c5\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. "
      + "\uc785\ub825\ud55c \uc774\uc804 \uc554\ud638\uac00 \ubd80\uc815\ud655\ud569\ub2c8\ub2e4."
    },
    {
      Key.PROXY_USER_NOT_FOUND,
      "Proxy \uc0ac\uc6a9\uc790\uac00 \uc9c0\uc815\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.SERVICE_NOT_TRUSTED,
      "Proxy \uc0ac\uc6a9\uc790 ID\ub97c \ud655\uc778\ud558\ub294 \uc11c\ube44\uc2a4\ub97c \uc2e0\ub8b0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. "
      + "\uad8c\ud55c\uc774 \uac70\ubd80\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
    },
    {
      Key.JMX_OPERATION_INVALID,
      "\ubcf4\uc548 \uc81c\uacf5\uc790\uac00 \ubcc0\uacbd\ub418\uc5c8\uc2b5\ub2c8\ub2e4. "
      + "\uc751\uc6a9 \ud504\ub85c\uadf8\ub7a8 \ub610\ub294 OC4J\uac00 \uc7ac\uc2dc\uc791\ub418\uae30 \uc804\uae4c\uc9c0 "
      + "\uc791\uc5c5\uc740 \uc784\uc2dc\ub85c "
      + "\ubb34\ud6a8\ud654\ub429\ub2c8\ub2e4."
    },
    {
      Key.INVALID_LDAP_CONN_OR_PARAM,
      "\ub514\ub809\ud1a0\ub9ac \uc11c\ube44\uc2a4\uc758 \uc791\ub3d9\uc774 \uc911\uc9c0\ub418\uc5c8\uac70\ub098 "
      + "\uc81c\uacf5\ub41c LDAP \ud638\uc2a4\ud2b8, \uc0ac\uc6a9\uc790 "
      + "\uc774\ub984 \ub610\ub294 \uc554\ud638\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."
    }
  };

  /**
   * Fields of an interface are implicitly public, static and final, so these constants can be
   * reached as Resources_ko.Key.NAME from any package, and a class that implements Key can name
   * them unqualified. Each key is a whole English sentence, so a lookup matches only on the exact
   * characters, punctuation and spacing written here. Any change to a wording, even a single
   * letter, changes the key itself, and the matching row in contents then follows it only because
   * the row names the constant rather than a copy of the text.
   */
  public interface Key
  {
    /**
     * Every constant here is initialized with a compile-time constant expression, so javac copies
     * its text into each class that uses it. After a wording is edited, classes compiled against
     * the old text keep looking up the old key until they are recompiled. The row for this key is
     * the first in contents, but that position gives it no priority.
     */
    static final String GUID_INVALID =
      "The specified GUID (Globally Unique ID) is invalid.";
    static final String INVALID_ARGUMENT =
      "Invalid input arguments.";
    static final String JAZN_INTERNAL_ERROR =
      "A JAZN internal error has occurred.";
    /**
     * This key and JAZNCONTEXT_INVALID are different strings and therefore separate lookups. Each
     * needs its own row in contents to return Korean text.
     */
    static final String JAZNCONTEXT_INIT_FAIL =
      "JAZNContext cannot be initialized.";
    static final String JAZNCONTEXT_INVALID =
      "JAZNContext is invalid.";
    static final String PROVIDER_INIT_FAIL =
      "Provider cannot be initialized or cannot be found.";
    static final String PROVIDER_INVALID =
      "Provider is invalid.";
    static final String PROVIDER_SPECIFIC_ERR =
      "A provider-specific error has occurred.";
    static final String POLICY_INIT_FAIL =
      "Policy cannot be initialized.";
    static final String POLICY_READ_ONLY =
      "Policy is read-only.";
    /**
     * The EXISTS and NOT_EXISTS keys for grantees, realms, users, roles and login modules are
     * distinct sentences. Each direction is its own key and needs its own row in contents.
     */
    static final String POLICY_GRANTEE_EXISTS =
      "The specified grantee already exists in the system.";
    static final String POLICY_GRANTEE_NOT_EXISTS =
      "The specified grantee does not exist in the system.";
    static final String POLICY_NO_GRANT =
      "The specified permission has not been granted to the grantee.";
    /**
     * This key is the counterpart of POLICY_NO_GRANT for a permission that is already present. Its
     * row in contents is written on one line but is an ordinary two-element pair like the rest.
     */
    static final String POLICY_DUPLICATE_GRANT =
    "The specified permission has already been granted to the grantee.";
    /**
     * The key holds two sentences in one literal. The whole text, including the space between the
     * sentences, is what a lookup compares.
     */
    static final String POLICY_REALM_NOT_FOUND =
      "The specified realm does not exist. JAAS Authorization for this realm will fail.";
    static final String REALM_NO_CREATE_PERM =
      "The current user has insufficient privilege to create realms.";
    static final String REALM_NO_DROP_PERM =
      "The current user has insufficient privilege to drop the specified realm.";
    static final String REALM_NO_MODIFY_DATA =
      "The current user has insufficient privilege to modify the specified realm's meta data.";
    static final String REALM_EXISTS =
      "The specified realm already exists in the system.";
    static final String REALM_NOT_EXISTS =
      "The specified realm does not exist in the system.";
    /**
     * The two literals are joined at compile time into one key, with the space after the comma at
     * the end of the first literal carrying across the join. The angle-bracket names are plain
     * characters in the text, not placeholders that get filled in.
     */
    static final String REALM_CREATE_INVALID_ARGUMENT =
      "Input parameters such as <name>, <userMgrImplClass>, " +
      "<roleMgrImplClass>, <adminRole>, <attributes> must be specified.";
    /**
     * The angle-bracket names are literal text here too. The Korean value in contents keeps the
     * same bracketed names unescaped, so they read alike in both languages.
     */
    static final String REALM_CREATE_INVALID_ROLE_MGR =
      "Input parameter <roleMgrImplClass> must be specified if an <adminRole> is provided.";
    /**
     * The key writes each apostrophe once, while the matching value in contents writes each as
     * two. Under java.text.MessageFormat, two apostrophes print as one. A plain getString,
     * however, returns the value with both apostrophes of each pair.
     */
    static final String REALM_PROP_INVALID_FORMAT =
      "Please use '<name>$<value>' pairs format for defining a realm property.";
    /**
     * Both the key and its Korean value in contents end with a colon followed by a space. Anything
     * appended after the looked-up text therefore stays separated from it.
     */
    static final String REALM_INVALID_PROPERTY =
      "Please specify the following properties: ";
    /**
     * The key is joined from two literals. The single space at the join comes from the end of the
     * first literal, so removing it would merge two words and change the key.
     */
    static final String REALM_USER_NOT_FOUND =
      "The system is unable to locate the admin user in the " +
      "specified user searchbase.";
    /**
     * This key and REALM_USER_NOT_FOUND differ in more than the noun. Only exact text matches, so
     * the two cannot be looked up by a shared pattern.
     */
    static final String REALM_ROLE_NOT_FOUND =
      "The system is unable to locate admin role in the " +
      "specified role search base.";
    static final String REALM_CREATE_FAILED =
      "The system is unable to create the specified realm.";
    /**
     * This key and the three NOT_EMPTY keys that follow each state a condition and then an
     * instruction. Their Korean values in contents are also built from two literals joined with +,
     * which still yields one constant string per row.
     */
    static final String REALM_ROLE_MGR_NOT_EMPTY =
      "Role manager is not empty. Please delete all the roles first.";
    static final String REALM_USER_MGR_NOT_EMPTY =
      "User manager is not empty. Please delete all the users first.";
    static final String REALM_PERMISSIONS_NOT_EMPTY =
      "Permissions subtree is not empty. Please delete all the " +
      "realm specific permission entries first.";
    static final String REALM_GRANTEES_NOT_EMPTY =
      "Grantees subtree is not empty. Please delete all the " +
      "realm specific grantee entries first.";
    static final String REALM_DELETE_FAILED =
      "The system is unable to delete the specified realm.";
    /**
     * The spelling as written is the key. Changing it here without recompiling the users of the
     * constant leaves them looking up the earlier text.
     */
    static final String REALM_GET_FAILED =
      "The system is unable to retreive the specified realm(s).";
    static final String REALM_INIT_FAILED =
      "The system is unable to initialize the specified realm.";
    /**
     * The dash and the text on both sides of it belong to the single key. Callers pass the
     * constant, not a prefix, so the whole sentence must match.
     */
    static final String INSUFFICIENT_PRIVILEGES =
      "Insufficient privileges - the ldap user does not have sufficient " +
      "permission to perform the operation.";
    static final String INVALID_CREDENTIALS =
      "Invalid credentials - the system is unable to connect to " +
      "the directory or naming service.";
    static final String COMMUNICATION_FAILED =
      "The system is unable to communicate with the directory or naming service.";
    /**
     * This key and DEFAULT_REALM_NOT_FOUND cover the two outcomes of picking a default realm: too
     * many candidates, or a named one that is absent. Each has its own row.
     */
    static final String NO_DEFAULT_REALM =
      "More than one realm is found. Please specify a default realm.";
    static final String DEFAULT_REALM_NOT_FOUND =
      "The specified default realm cannot be found.";
    static final String ROLE_MGR_INIT_FAILED =
      "Unable to initialize the Role Manager for the specified realm.";
    static final String USER_MGR_INIT_FAILED =
      "Unable to initialize the User Manager for the specified realm.";
    /**
     * The key joins two literals across the words "the" and "specified", with the separating space
     * at the end of the first literal.
     */
    static final String REALM_SETPROPERTY_FAILED =
      "The system is unable to set the property value for the " +
      "specified property.";
    /**
     * No row in contents is keyed by this constant, so getString with it on this bundle resolves
     * through the parent bundle, or throws MissingResourceException if no bundle in the chain has
     * it. The text names a directory entry inside angle brackets with literal commas. It also ends
     * with a trailing space after the last period, which is part of the key.
     */
    static final String OID_VERSION_NOT_FOUND =
      "Unable to look up the jazn version from the directory. Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ";
    static final String USER_EXISTS =
      "The specified user already exists in the system.";
    static final String USER_NOT_EXISTS =
      "The specified user does not exist in the system.";
    static final String USER_GET_FAILED =
      "The system is unable to retreive the specified user(s).";
    static final String GRANTEES_GET_FAILED =
      "The system is unable to retreive the grantees for the specified role.";
    /**
     * The key ends with a colon and a space, while the matching Korean value in contents ends at
     * the colon without a trailing space.
     */
    static final String USER_DN_NOT_FOUND =
      "The system is unable to find the DN for the specified principal: ";
    static final String ROLE_EXISTS =
      "The specified role already exists in the system.";
    static final String ROLE_NOT_EXISTS =
      "The specified role does not exist in the realm.";
    static final String ROLE_NO_CREATE_PERM =
      "The current user has insufficient privilege to create roles.";
    static final String ROLE_NO_DROP_PERM =
      "The current user has insufficient privilege to drop the specified role.";
    static final String ROLE_CREATE_FAILED =
      "The system is unable to create the specified role.";
    static final String ROLE_DROP_FAILED =
      "The system is unable to drop the specified role.";
    static final String ROLE_GRANT_FAILED =
      "The system is unable to grant the specified role to the " +
      "specified principal.";
    static final String ROLE_REVOKE_FAILED =
      "The system is unable to revoke the specified role from the " +
      "specified principal.";
    /**
     * This key is parallel to POLICY_DUPLICATE_GRANT but applies to role grants. The two are
     * separate strings with separate rows, and its row in contents is also written on a single
     * line.
     */
    static final String ROLE_DUPLICATE_GRANT =
      "The specified role has already been granted to the specified principal.";
    static final String ROLE_GET_GRANTED_FAILED =
      "The system is unable to retreive the roles granted for the " +
      "specified principal.";
    static final String ROLE_GET_FAILED =
      "The system is unable to retreive the specified role(s).";
    /**
     * The key has no closing period. Because matching is exact, a caller that retyped the sentence
     * with a period would miss, while one that uses the constant always hits.
     */
    static final String NO_REMOTE_USER =
      "The system is unable to find the remote user";
    static final String SUBJECT_DOAS_ERROR =
      "The system encounters errors while running as the authenticated identity.";
    static final String SUBSCRIBER_NOT_FOUND =
      "The system is unable to retrieve the subscriber information.";
    /**
     * This key, USER_NOT_EXISTS and USER_GET_FAILED are three distinct strings. A lookup of one
     * never returns the text of another.
     */
    static final String USER_NOT_FOUND =
      "The system is unable to retrieve the user information.";
    /**
     * The key keeps its capitalized words and the dash exactly as written, and case matters to the
     * match.
     */
    static final String UNEXPECTED_EXCEPTION =
      "Unexpected Exception - unable to continue.";
    static final String INVALID_LOGIN_CONFIG =
      "Invalid configuration for user authentication.";
    static final String INVALID_USERMANAGER_CONFIG =
      "Invalid usermanager configuration.";
    static final String FILE_NOT_EXISTS =
      "The specified file does not exist.";
    static final String INVALID_COMMAND =
      "Command not found.";
    static final String INVALID_PERMISSION_CLASS =
      "Permission class not found.";
    static final String INVALID_PRINCIPAL_CLASS =
      "Principal class not found.";
    static final String INVALID_APPLICATION_NAME =
      "Application name not found.";
    static final String INVALID_LOGINMODULE_NAME =
      "Loginmodule class not found.";
    /**
     * This key and OPERATION_DISALLOWED are distinct sentences, so each maps to its own Korean
     * row.
     */
    static final String UNSUPPORTED_OPERATION =
      "The operation is unsupported.";
    static final String INVALID_REALM_TYPE =
      "Invalid realm type specified.";
    static final String PASSWORD_EXISTS =
      "A password exists for this principal.";
    static final String PASSWORD_NOT_EXISTS =
      "No password exists for this principal.";
    static final String SUCCESSFUL_VERIFICATION =
      "Successful verification of user/password pair.";
    static final String UNSUCCESSFUL_VERIFICATION =
      "Unsuccessful verification of user/password pair.";
    /**
     * This key, AUTH_INCORRECT_PASSWORD and WRONG_PASSWORD are three separate keys about
     * passwords. Each has its own row in contents, and none is looked up through another.
     */
    static final String BAD_PASSWORD =
      "Incorrect password.";
    static final String INVALID_DIRECTORY =
      "No such element or directory.";
    static final String INVALID_CONFIGURATION =
      "JAZN has not been properly configured.";
    static final String OPERATION_DISALLOWED =
      "The operation is not permitted.";
    static final String NESTED_ROLE_NOT_REVOKED =
      "Cannot remove nested role.";
    static final String PRINCIPAL_NOT_EXIST =
      "The specified principal does not exist.";
    static final String PERMISSION_NOT_EXIST =
      "The specified permission does not exist.";
    static final String LOGINMODULE_NOT_EXIST =
      "The specified loginmodule does not exist.";
    static final String LOGINMODULE_EXISTS =
      "The specified loginmodule already exists in the system.";
    static final String LOGINMODULE_OPTION_NOT_EXIST =
      "The specified option name does not exist.";
    static final String LOGINMODULE_OPTION_EXISTS =
      "The specified option name already exists for the loginmodule.";
    static final String INVALID_LOGINMODULE_OPTION_VALUE =
      "Invalid loginmodule option value.";
    /**
     * The Korean value for this key is a single literal with no joins.
     */
    static final String NO_MAN_PAGE =
      "No manual entry exists for this command.";
    static final String ADMINTOOL_GENERIC_ERROR =
      "An Admintool internal error has occurred.";
    static final String CLUSTER_UPDATECONFIG_ERROR =
      "An error has occured in propagating the changes to the cluster.";
    static final String ADMINUSER_NOT_DEACTIVATED =
      "The admin user is already activated.";
    static final String ADMIN_USER_NOT_FOUND =
      "The system is unable to locate the admin user.";
      /**
       * The deeper indentation of this and the later constants has no effect. They are interface
       * fields like the rest, implicitly public, static and final.
       */
      static final String FAILED_DIR_CONTEXT =
       "JAZN configuration failed: unable to establish a directory context.";
      static final String FAILED_JAZN_ENTITY =
       "JAZN configuration failed: unable to create a JAZN entity " +
       "in the directory.";
      static final String FAILED_CONFIG_FILE =
       "JAZN configuration tool unable to create the default JAZN " +
       "configuration file.";
      static final String KERB_INTERNAL_ERROR =
       "Internal Server Error. Please contact your administrator.";
      /**
       * The key spans two literals, and the join falls after "kerberos " with the space kept in
       * the first part. The Korean value is joined from three literals into one string.
       */
      static final String KERB_BROWSER_NOT_SUPPORTED =
       "Your browser does not support the windows kerberos " +
       "authentication or not configured properly. Please contact your administrator.";
      static final String KERB_AUTH_FAILED =
       "Windows Native Authentication Failed. " +
       "Please contact your administrator.";
      /**
       * The key ends with "for user " and a trailing space, so text appended after it is set
       * apart. The Korean value in contents ends with a period instead.
       */
      static final String AUTH_INCORRECT_PASSWORD =
       "Incorrect password. Authentication failed for user ";
      /**
       * The key ends with a trailing space after "user". Its Korean value in contents ends with a
       * period and a space, so text appended after either form stays separated.
       */
      static final String AUTH_FAILURE =
       "Authentication failed for user ";
      /**
       * The ampersand is an ordinary character in the key. It has no special meaning to
       * ResourceBundle or to java.text.MessageFormat.
       */
      static final String NO_LDAP_CONN =
       "Incomplete LDAP user name & password provided. Please check your configuration.";
      static final String WRONG_PASSWORD =
       "Change password operation failed. The old password entered is incorrect.";
      static final String PROXY_USER_NOT_FOUND =
       "Proxy user not specified.";
      static final String SERVICE_NOT_TRUSTED =
       "Service is not trusted to assert proxy user identity. Permission denied.";
      /**
       * The key is one literal holding two sentences. Its Korean value is joined from four
       * literals, which the compiler folds into one constant.
       */
      static final String JMX_OPERATION_INVALID =
       "The security provider has been changed. Operation temporarily invalidated till application or OC4J restart.";
     /**
      * Its row is the last one in contents and has no comma after its closing brace. A row
      * appended after it needs that comma added, or the array initializer will not compile.
      */
     static final String INVALID_LDAP_CONN_OR_PARAM =
        "The directory service is down or the LDAP host, user name " +
        "or password provided is invalid.";
  }
}
