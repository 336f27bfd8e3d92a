/*
 * Holds permission names as string constants: one platform permission and one scoped to this app's
 * package.
 */
package com.solnelio.student;

public final class Manifest
{
	public static final class permission
	{
		public static final String INTERACT_ACROSS_USERS_FULL = "android.permission.INTERACT_ACROSS_USERS_FULL";
		public static final String JPUSH_MESSAGE = "com.solnelio.student.permission.JPUSH_MESSAGE";
	}
}
