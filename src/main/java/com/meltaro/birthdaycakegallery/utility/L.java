/*
 * Static logging helpers: overloads taking a Class tag messages with its fully qualified name, the
 * rest use TAG, and every write goes through a check of CAN_LOG. The Exception overloads render
 * the stack trace to text and hand it to the matching plain error method.
 */
package com.meltaro.birthdaycakegallery.utility;

import android.util.Log;

import com.meltaro.birthdaycakegallery.config.Constants;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

/**
 * Utility class to perform Logging operation
 */
public class L {
	/**
	 * Public and not final: reassigning it changes the tag for all later untagged calls.
	 */
	public static String TAG = Constants.APP_NAME;

	/**
	 * Nothing here changes it, so the debug setting fixes logging for the whole run.
	 */
	private static boolean CAN_LOG = Constants.DEBUG;

	private L() {
	}	

	public static void debug(Class<?> clazz, String message) {
		if (CAN_LOG) {
			// A null clazz only throws when logging is on.
			Log.d(clazz.getName(), message);
		}
	}

	public static void info(Class<?> clazz, String message) {
		if (CAN_LOG) {
			Log.i(clazz.getName(), message);
		}
	}

	public static void warn(Class<?> clazz, String message) {
		if (CAN_LOG) {
			Log.w(clazz.getName(), message);
		}
	}

	/**
	 * Passing the Throwable lets Log attach its trace itself.
	 */
	public static void warn(Class<?> clazz, String message, Throwable t) {
		if (CAN_LOG) {
			Log.w(clazz.getName(), message, t);
		}
	}

	public static void error(Class<?> clazz, String message) {
		if (CAN_LOG) {
			Log.e(clazz.getName(), message);
		}
	}

	public static void error(Class<?> clazz, String message, Throwable t) {
		if (CAN_LOG) {

			Log.e(clazz.getName(), message, t);

		}
	}

	/**
	 * Exception arguments pick this overload over the Throwable one. The trace is printed into the
	 * message text after the caller's message, so it is built even when logging is off.
	 */
	public static void error(Class<?> clazz, String message, Exception ex) {
		Writer result = new StringWriter();
		PrintWriter printWriter = new PrintWriter(result);
		ex.printStackTrace(printWriter);
		String stacktrace = result.toString();
		printWriter.close();
		error(clazz, message + "\n" + stacktrace);
	}

	/**
	 * Same level and tag as info(String).
	 */
	public static void log(String message) {
		if (CAN_LOG) {
			Log.i(TAG, message);
		}
	}

	public static void debug(String message) {
		if (CAN_LOG) {
			Log.d(TAG, message);
		}
	}

	public static void info(String message) {
		if (CAN_LOG) {
			Log.i(TAG, message);
		}
	}

	public static void warn(String message) {
		if (CAN_LOG) {
			Log.w(TAG, message);
		}
	}

	public static void warn(String message, Throwable t) {
		if (CAN_LOG) {
			Log.w(TAG, message, t);
		}
	}

	public static void error(String message) {
		if (CAN_LOG) {
			Log.e(TAG, message);
		}
	}

	public static void error(String message, Throwable t) {
		if (CAN_LOG) {
			Log.e(TAG, message, t);
		}
	}

	/**
	 * Like the Class overload above, but tagged with TAG.
	 */
	public static void error(String message, Exception ex) {
		Writer result = new StringWriter();
		PrintWriter printWriter = new PrintWriter(result);
		ex.printStackTrace(printWriter);
		String stacktrace = result.toString();
		printWriter.close();
		// The text reaches Log.e only if CAN_LOG is set.
		error(message + "\n" + stacktrace);
	}

	/**
	 * The message is the stack trace alone, with no caller text.
	 */
	public static void error(Exception e) {
		Writer result = new StringWriter();
		PrintWriter printWriter = new PrintWriter(result);
		e.printStackTrace(printWriter);
		String stacktrace = result.toString();
		printWriter.close();
		error(stacktrace);
	}

}
