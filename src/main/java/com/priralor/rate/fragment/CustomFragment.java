package com.priralor.rate.fragment;

import android.app.Fragment;

/**
 * The base of the app's fragments.
 */
public class CustomFragment extends Fragment {
}
