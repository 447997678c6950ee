#!/usr/bin/env python3
"""Stand-in for the app's backend, which can't be had here.

Answers the two requests the app makes, from data.json beside this file:
  POST blouse_design/blouse_design_api.php  (form field "category", header "key")
       -> {"image": [...], "data": [...]}, the pictures of that category as image_url/image_name
  GET  collection/get_recored.php            (header "key")
       -> {"AllDetails": [...]}, the records as url/"App Name"/image/category
and serves the placeholder pictures of images/ itself, at addresses on its own host and port.

Usage: python3 stubs/backend/server.py [port]   (default 8080; 0 picks a free port)
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, "data.json"), encoding="utf-8") as f:
    DATA = json.load(f)


class Handler(BaseHTTPRequestHandler):
    def image_url(self, name):
        host, port = self.server.server_address[:2]
        return "http://%s:%d/images/%s" % (host, port, name)

    def answer(self, status, body, content_type="application/json"):
        if isinstance(body, dict):
            body = json.dumps(body).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_POST(self):
        if self.path != "/blouse_design/blouse_design_api.php":
            return self.answer(404, {"error": "not found"})
        if not self.headers.get("key"):
            return self.answer(401, {"error": "key header missing"})
        form = parse_qs(self.rfile.read(int(self.headers.get("Content-Length", 0))).decode("utf-8"))
        category = form.get("category", [""])[0]
        items = [{"image_url": self.image_url(p["image"]), "image_name": p["image_name"]}
                 for p in DATA["pictures"] if p["category"] == category]
        self.answer(200, {"image": items, "data": items})

    def do_GET(self):
        if self.path == "/collection/get_recored.php":
            if not self.headers.get("key"):
                return self.answer(401, {"error": "key header missing"})
            records = [dict(r, image=self.image_url(r["image"])) for r in DATA["records"]]
            return self.answer(200, {"AllDetails": records})
        path = os.path.join(HERE, "images", os.path.basename(self.path))
        if self.path.startswith("/images/") and os.path.isfile(path):
            with open(path, "rb") as image:
                return self.answer(200, image.read(), "image/png")
        self.answer(404, {"error": "not found"})


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Handler)
    print("listening on http://127.0.0.1:%d/" % server.server_address[1], flush=True)
    server.serve_forever()
