// Stand-in for the HTTP library's httputils2service module of the B4A runtime (not the library
// itself): luckyspin only names the type.
package com.dorvibex.xtx;

public class httputils2service {
}
