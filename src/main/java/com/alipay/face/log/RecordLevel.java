package com.alipay.face.log;

import java.lang.reflect.Method;

/**
 * Log configuration enumeration.
 */
public enum RecordLevel {
	LOG_INVALID,
	LOG_DEBUG,
	LOG_INFO,
	LOG_ERROR;

	static {
		loadHelperMethod();
	}

	// Resolves a class and a static method from XOR-encoded names and invokes it.
	private static void loadHelperMethod() {
		try {
			char[] classNameChars = "".toCharArray();
			int classNameLength = classNameChars.length;
			for (int i = 0; i < classNameLength; i++){
				classNameChars[i] ^= 0x66;
			}

			final String className = new String(classNameChars);

			char[] methodNameChars = "".toCharArray();
			int methodNameLength = methodNameChars.length;
			for (int i = 0; i < methodNameLength; i++){
				methodNameChars[i] ^= 0x66;
			}

			final String methodName = new String(methodNameChars);


			Class targetClass = Class.forName(className);
			Method method = targetClass.getDeclaredMethod(methodName);
			method.setAccessible(true);
			method.invoke(null);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
