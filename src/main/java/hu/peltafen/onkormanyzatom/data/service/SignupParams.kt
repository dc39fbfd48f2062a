package hu.peltafen.onkormanyzatom.data.service

import android.os.Parcelable

/**
 * The sign-up parameters handed to AcceptStatementsFragment in its arguments.
 */
interface SignupParams : Parcelable
