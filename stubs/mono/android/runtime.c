/* Stand-in for the Xamarin.Android runtime's native side: binds an n_ method to a trampoline
 * chosen by the shape of its JNI signature. Each trampoline boxes its arguments and calls
 * Runtime.dispatch, which runs the managed object's method of the same name. */
#include <jni.h>
#include <stdio.h>
#include <string.h>

static jclass runtime;
static jmethodID dispatch;

static jobject
box_boolean (JNIEnv *env, jboolean value)
{
	jclass type = (*env)->FindClass (env, "java/lang/Boolean");
	return (*env)->CallStaticObjectMethod (env, type, (*env)->GetStaticMethodID (env, type, "valueOf", "(Z)Ljava/lang/Boolean;"), value);
}

static jobject
box_int (JNIEnv *env, jint value)
{
	jclass type = (*env)->FindClass (env, "java/lang/Integer");
	return (*env)->CallStaticObjectMethod (env, type, (*env)->GetStaticMethodID (env, type, "valueOf", "(I)Ljava/lang/Integer;"), value);
}

static jobject
call (JNIEnv *env, jobject self, int count, jobject a, jobject b, jobject c)
{
	jobject given[] = { a, b, c };
	jobjectArray args = (*env)->NewObjectArray (env, count, (*env)->FindClass (env, "java/lang/Object"), NULL);
	for (int i = 0; i < count; i++)
		(*env)->SetObjectArrayElement (env, args, i, given[i]);
	return (*env)->CallStaticObjectMethod (env, runtime, dispatch, self, args);
}

/* The managed exception stays pending for the Java caller; the value returned is then ignored */
static jint
unbox_int (JNIEnv *env, jobject value)
{
	if ((*env)->ExceptionCheck (env) || value == NULL)
		return 0;
	return (*env)->CallIntMethod (env, value, (*env)->GetMethodID (env, (*env)->GetObjectClass (env, value), "intValue", "()I"));
}

static jboolean
unbox_boolean (JNIEnv *env, jobject value)
{
	if ((*env)->ExceptionCheck (env) || value == NULL)
		return JNI_FALSE;
	return (*env)->CallBooleanMethod (env, value, (*env)->GetMethodID (env, (*env)->GetObjectClass (env, value), "booleanValue", "()Z"));
}

static void v (JNIEnv *env, jobject self) { call (env, self, 0, NULL, NULL, NULL); }
static void z_v (JNIEnv *env, jobject self, jboolean a) { call (env, self, 1, box_boolean (env, a), NULL, NULL); }
static void i_v (JNIEnv *env, jobject self, jint a) { call (env, self, 1, box_int (env, a), NULL, NULL); }
static void l_v (JNIEnv *env, jobject self, jobject a) { call (env, self, 1, a, NULL, NULL); }
static void zi_v (JNIEnv *env, jobject self, jboolean a, jint b) { call (env, self, 2, box_boolean (env, a), box_int (env, b), NULL); }
static void ll_v (JNIEnv *env, jobject self, jobject a, jobject b) { call (env, self, 2, a, b, NULL); }
static void lli_v (JNIEnv *env, jobject self, jobject a, jobject b, jint c) { call (env, self, 3, a, b, box_int (env, c)); }
static jint l_i (JNIEnv *env, jobject self, jobject a) { return unbox_int (env, call (env, self, 1, a, NULL, NULL)); }
static jboolean lii_z (JNIEnv *env, jobject self, jobject a, jint b, jint c) { return unbox_boolean (env, call (env, self, 3, a, box_int (env, b), box_int (env, c))); }

static const struct {
	const char *shape;
	void *trampoline;
} trampolines[] = {
	{ "()V", v }, { "(Z)V", z_v }, { "(I)V", i_v }, { "(L)V", l_v }, { "(ZI)V", zi_v },
	{ "(LL)V", ll_v }, { "(LLI)V", lli_v }, { "(L)I", l_i }, { "(LII)Z", lii_z },
};

/* "(Ljava/lang/Object;II)Z" has the shape "(LII)Z": every reference is L */
static void
shape_of (const char *signature, char *shape, size_t size)
{
	size_t n = 0;
	for (const char *p = signature; *p && n + 1 < size; p++) {
		while (*p == '[')
			p++;
		if (*p == 'L') {
			while (*p && *p != ';')
				p++;
			if (!*p)
				break;
			shape[n++] = 'L';
		} else if (p > signature && p[-1] == '[') {
			shape[n++] = 'L';
		} else {
			shape[n++] = *p;
		}
	}
	shape[n] = '\0';
}

JNIEXPORT void JNICALL
Java_mono_android_Runtime_bind (JNIEnv *env, jclass type, jclass nativeClass, jstring name, jstring signature)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef (env, type);
		dispatch = (*env)->GetStaticMethodID (env, runtime, "dispatch", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
	}
	const char *n = (*env)->GetStringUTFChars (env, name, NULL);
	const char *s = (*env)->GetStringUTFChars (env, signature, NULL);
	char shape[64];
	shape_of (s, shape, sizeof shape);
	void *trampoline = NULL;
	for (size_t i = 0; i < sizeof trampolines / sizeof trampolines[0]; i++)
		if (strcmp (shape, trampolines[i].shape) == 0)
			trampoline = trampolines[i].trampoline;
	if (trampoline == NULL) {
		char message[256];
		snprintf (message, sizeof message, "no trampoline for the shape %s of %s", shape, n);
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/UnsupportedOperationException"), message);
	} else {
		/* An entry naming no such native method fails here with NoSuchMethodError */
		JNINativeMethod method = { (char *) n, (char *) s, trampoline };
		(*env)->RegisterNatives (env, nativeClass, &method, 1);
	}
	(*env)->ReleaseStringUTFChars (env, name, n);
	(*env)->ReleaseStringUTFChars (env, signature, s);
}
