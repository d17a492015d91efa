package com.dorvibex.xtx;

// The app's starter module: luckyspin only names its type.
public class starter {
}
