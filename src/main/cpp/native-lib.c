/*
 * native-lib: AppController.stringFromJNI() returns the backend's base addresses, encoded as the
 * app expects ([0] the API base, [1] the image base). They point at the backend stand-in
 * (stubs/backend) on this machine, port 18765.
 */
#include <jni.h>

JNIEXPORT jobjectArray JNICALL
Java_parth_apps_gifimages_AppController_stringFromJNI(JNIEnv *env, jobject thiz) {
    const char *parts[] = {
        "aHR0cDovL2xvY2FsaG9zdDoxODc2NS8=",
        "aHR0cDovL2xvY2FsaG9zdDoxODc2NS9pbWFnZXMv"
    };
    jclass stringClass = (*env)->FindClass(env, "java/lang/String");
    jobjectArray result = (*env)->NewObjectArray(env, 2, stringClass, NULL);
    for (int i = 0; i < 2; i++) {
        (*env)->SetObjectArrayElement(env, result, i, (*env)->NewStringUTF(env, parts[i]));
    }
    return result;
}
