// Stand-in for Firebase's Kotlin entry object com.google.firebase.ktx.Firebase (firebase-common-ktx;
// the firebase-common served here lacks it). Only what the app calls: the receiver of dynamicLinks.
package com.google.firebase.ktx

object Firebase
